// Stand-in for the vivo ad SDK: a banner ad. An empty position id fails; any other hands over a
// plain placeholder view, posted to the main thread, and reports it shown. It fetches nothing.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(this::answer);
    }

    private void answer() {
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

    /** Drops an answer not yet given. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
