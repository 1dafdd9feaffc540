/*
 * Loads and shows a vivo unified reward video ad and reports an earned reward to the game's
 * JavaScript. init() must run first to build adParams. loadAd() records the ID and, on the UI
 * thread, creates a fresh ad object with both listeners attached and starts loading. Playback is
 * driven by the media listener: onVideoCached calls showAd(). When the SDK verifies the reward,
 * success() calls window.rewardSuc() in the script and shows a toast.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnifiedRewardVideoActivity extends Activity {
    private static int nID;
    private static final String TAG = "test UnifiedReward:";
    private static AdParams adParams = null;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd = null;
    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d("test UnifiedReward:", "onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // Failures are only logged; the game receives no callback and no toast on this path.
            Log.d("test UnifiedReward:", "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d("test UnifiedReward:", "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d("test UnifiedReward:", "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d("test UnifiedReward:", "onAdClose");
        }

        @Override
        public void onRewardVerify() {
            Log.d("test UnifiedReward:", "onRewardVerify");
            // This is the only path that grants the reward; closing the ad before verification
            // triggers nothing.
            UnifiedRewardVideoActivity.success();
        }
    };
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d("test UnifiedReward:", "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d("test UnifiedReward:", "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d("test UnifiedReward:", "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d("test UnifiedReward:", "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d("test UnifiedReward:", "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d("test UnifiedReward:", "onVideoCached");
            // Showing waits for the cache event, so the ad plays as soon as its video is ready,
            // with no separate show call from the game.
            UnifiedRewardVideoActivity.showAd();
        }
    };

    public static void init() {
        AdParams.Builder builder = new AdParams.Builder(PayConstants.videoID);
        // Attaches back-navigation info to the request parameters.
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    public static void loadAd(int ID) {
        nID = ID;
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnifiedRewardVideoActivity.requestVideoAd();
            }
        });
    }

    private static void requestVideoAd() {
        // Each request replaces the previous ad object, so only the latest load can be shown by
        // showAd().
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    private static void showAd() {
        // If no ad object exists, the user sees a "load failed, try again later" toast instead.
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(AppActivity.activity);
        } else {
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private static void success() {
        // evalString is queued to the GL thread, where the Cocos JavaScript engine runs, instead
        // of being run from the SDK callback thread.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.rewardSuc();");
            }
        });
        Toast.makeText(AppActivity.activity, "成功下发奖励！", Toast.LENGTH_LONG).show();
    }
}
