/*
 * Fixes the start-up order of the ad screens: the content view from getLayoutRes, then
 * initAdParams, then initView.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        // Parameters come first because a subclass's initView loads its ad with the AdParams built
        // here.
        initAdParams();
        initView();
    }

    protected abstract void initAdParams();

    protected abstract void initView();

    protected abstract int getLayoutRes();
}
