// Stand-in for the vivo ad SDK: a reward video. An empty position id fails; any other loads and is
// cached at once, and showing it plays it to the end, verifies the reward and closes. It fetches
// and plays nothing.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams videoAdParams;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams videoAdParams, VideoAdListener listener) {
        this.videoAdParams = videoAdParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (videoAdParams.positionId == null || videoAdParams.positionId.isEmpty()) {
            listener.onAdFailed("empty position id");
            return;
        }
        listener.onAdLoad();
        listener.onVideoCached();
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
