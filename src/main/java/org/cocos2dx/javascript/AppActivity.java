/*
 * Runs the game screen and connects it to the ads. Creation publishes the instance and then sets
 * up the banner and both video helpers in turn. Each restart opens the splash route before play
 * goes on.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen. The game's script reaches the ad classes through their statics, which use
 * activity, so it is set and their init() run before the script starts.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Replaced by each onCreate and not cleared in this class.
     */
    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        UnifiedBannerActivity.init();
        UnifiedRewardVideoActivity.init();
        VideoActivity.init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from the background: the hot splash shows an ad before the game goes on
        startActivity(new Intent(this, SplashActivity.class));
    }
}
