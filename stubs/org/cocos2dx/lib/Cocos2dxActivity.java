// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: a plain Activity with no GL view or
// renderer. With no GL thread, runOnGLThread runs the task on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
