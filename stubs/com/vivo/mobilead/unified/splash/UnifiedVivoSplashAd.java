// Stand-in for the vivo ad SDK: a splash ad. An empty position id fails; any other hands over a
// plain placeholder view, which skips the ad when tapped, reports it shown, and reports its time
// over once the fetch timeout has passed on the main looper.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            listener.onAdTimeOver();
        }
    };

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        if (adParams.positionId == null || adParams.positionId.isEmpty()) {
            listener.onAdFailed(VivoAdError.noPositionId());
            return;
        }
        TextView view = new TextView(activity);
        view.setText("跳过");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            }
        });
        listener.onAdReady(view);
        listener.onAdShow();
        handler.postDelayed(timeOver, adParams.fetchTimeout);
    }
}
