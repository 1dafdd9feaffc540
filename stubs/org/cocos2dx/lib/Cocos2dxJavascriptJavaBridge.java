// Stand-in for the Cocos2d-x engine's JavaScript bridge. It has no script engine behind it: it logs
// the script it is handed, so a run can read what reached the game.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
