/*
 * Runs a rewarded video through the older VivoVideoAd API. One listener receives both load and
 * playback events. init() turns on hardware acceleration for AppActivity's window and builds the
 * video parameters, and it must run before loadAd(). loadAd() creates a new ad on the UI thread.
 * When onVideoCached fires, the ad plays, and onRewardVerify passes the reward to the game script
 * through success().
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class VideoActivity extends Activity {
    private static int nID;
    private static final String TAG = "test video:";
    private static VideoAdParams videoAdParams = null;
    private static VivoVideoAd mVivoVideoAd = null;
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.d(VideoActivity.TAG, "onAdLoad");
        }

        @Override
        public void onAdFailed(String reason) {
            // Unlike the unified reward path, a failed load also shows the user a "load failed,
            // try again later" toast.
            Log.d(VideoActivity.TAG, "onAdFailed" + reason);
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoStart() {
            Log.d(VideoActivity.TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(VideoActivity.TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoClose(int i) {
            Log.d(VideoActivity.TAG, "onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.d(VideoActivity.TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String reason) {
            // Video errors, network errors, frequency limits and request limits are only logged
            // and do not notify the game.
            Log.d(VideoActivity.TAG, "onVideoError");
        }

        @Override
        public void onFrequency() {
            Log.d(VideoActivity.TAG, "onFrequency");
        }

        @Override
        public void onNetError(String reason) {
            Log.d(VideoActivity.TAG, "onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.d(VideoActivity.TAG, "onRequestLimit");
        }

        @Override
        public void onVideoCached() {
            Log.d(VideoActivity.TAG, "onVideoCached");
            // Playback starts automatically once the video is cached.
            VideoActivity.playVideoAd();
        }

        @Override
        public void onRewardVerify() {
            Log.d(VideoActivity.TAG, "onRewardVerify");
            // The reward is granted only on verification, not on completion or on close.
            VideoActivity.success();
        }
    };

    public static void init() {
        // hardware acceleration for video playback
        AppActivity.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Uses the same videoID slot as UnifiedRewardVideoActivity.
        videoAdParams = new VideoAdParams.Builder(PayConstants.videoID).build();
    }

    public static void loadAd(int ID) {
        nID = ID;
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoActivity.requestVideoAd();
            }
        });
    }

    private static void requestVideoAd() {
        // Replaces any earlier ad object; playVideoAd always shows the most recent one.
        mVivoVideoAd = new VivoVideoAd(AppActivity.activity, videoAdParams, mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    private static void playVideoAd() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(AppActivity.activity);
        } else {
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private static void success() {
        // The script call is posted to the Cocos GL thread, where the JavaScript engine runs, and
        // the toast is shown after it is queued.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.rewardSuc();");
            }
        });
        Toast.makeText(AppActivity.activity, "成功下发奖励！", Toast.LENGTH_LONG).show();
    }
}
