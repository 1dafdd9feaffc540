/*
 * Runs one splash ad. initAdParams builds the request from the splash ID, with a fetch timeout
 * derived from splashTime, and initView starts the load. The listener puts the delivered view into
 * splash_container and finishes the activity on failure, skip or time over. Nothing else is
 * started on finishing, so the screen beneath this one is shown again.
 */
package org.cocos2dx.javascript.splash;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jf.jjsrsmn.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.PayConstants;

/**
 * Shows the splash ad, then finishes back to the game once the ad is skipped, its time is over or
 * it fails. SplashDetailsPortraitActivity differs only in its manifest orientation.
 */
public class SplashDetailsLandscapeActivity extends BaseActivity {
    private static final String TAG = "test Splash:";
    private AdParams adParams;
    /**
     * The three finishing callbacks each close the activity. onAdReady is the only callback that
     * touches the layout.
     */
    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            ((ViewGroup) findViewById(R.id.splash_container)).addView(view);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError);
            // A failure closes the screen at once without showing anything. With an empty splash
            // ID this happens inside onCreate, as SplashTest expects.
            finish();
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            finish();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            finish();
        }
    };

    @Override
    protected void initAdParams() {
        AdParams.Builder builder = new AdParams.Builder(PayConstants.splashID);
        // splashTime is in seconds, the fetch timeout in milliseconds
        builder.setFetchTimeout(PayConstants.splashTime * 1000);
        // For example, a splashTime of 5 gives a 5000 ms timeout.
        adParams = builder.build();
    }

    @Override
    protected void initView() {
        // The ad object is not kept in a field; everything after this call arrives through
        // splashAdListener.
        new UnifiedVivoSplashAd(this, splashAdListener, adParams).loadAd();
    }

    @Override
    protected int getLayoutRes() {
        // This layout must contain splash_container, which onAdReady casts to a ViewGroup.
        return R.layout.activity_splash;
    }
}
