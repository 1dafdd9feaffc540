// Stand-in for the vivo ad SDK (an ad service, not rebuilt): a banner ad. An empty position id
// fails; any other hands over a plain placeholder view and reports it shown. It fetches nothing.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (adParams.positionId == null || adParams.positionId.isEmpty()) {
            listener.onAdFailed(VivoAdError.noPositionId());
            return;
        }
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xFF));
        listener.onAdReady(view);
        listener.onAdShow();
    }

    /** Nothing to release: every callback comes during loadAd. */
    public void destroy() {
    }
}
