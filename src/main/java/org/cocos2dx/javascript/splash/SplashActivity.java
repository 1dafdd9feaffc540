/*
 * Acts as a launch step that picks a landscape or portrait splash screen from a shared payment
 * setting, starts it, and finishes itself so Back does not return here.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;

import com.jf.jjsrsmn.vivo.R;

import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.PayConstants;

public class SplashActivity extends BaseActivity {
    @Override
    protected void initAdParams() {
    }

    @Override
    protected void initView() {
        // Only the value 2 selects landscape; every other value falls through to portrait.
        if (PayConstants.hotSplash == 2) {
            startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, SplashDetailsPortraitActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

}
