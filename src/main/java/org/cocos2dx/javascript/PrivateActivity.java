/*
 * Runs at startup and decides whether the privacy agreement must be shown before the game.
 * onCreate makes the window fullscreen on API 28 and up, then check() compares the saved
 * acceptance flag and saved version code with the installed app's version code. It opens either
 * AppActivity or ProtocolActivity and finishes itself in both cases. The values read are left in
 * public static fields.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.util.AppUtil;
import org.cocos2dx.javascript.util.SPUtil;

public class PrivateActivity extends AppCompatActivity {
    /**
     * Set to the latest created instance in each onCreate and never cleared here.
     */
    public static PrivateActivity activity;
    public static long currentVersionCode;
    public static boolean isCheckPrivacy;
    public static String SP_VERSION_CODE = "sp_version_code";
    public static String SP_PRIVACY = "sp_privacy";
    /**
     * Holds the saved version code read by check(); it stays 0 when nothing has been saved.
     */
    public static long versionCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // fullscreen, drawing into the display cutout area
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams windowAttribute = window.getAttributes();
            // This field exists only from API 28, hence the version check.
            windowAttribute.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(windowAttribute);
        }
        check();
    }

    /**
     * finish() drops this screen from the back stack, so pressing Back in the game does not return
     * here.
     */
    private void goNext() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        finish();
    }

    private void check() {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // When nothing has been saved, the defaults are 0L and false, so a first run always goes
        // to the agreement screen; the casts expect SPUtil to return a Long and a Boolean.
        versionCode = (Long) SPUtil.get(this, SP_VERSION_CODE, 0L);
        isCheckPrivacy = (Boolean) SPUtil.get(this, SP_PRIVACY, false);
        // The prompt is skipped only when acceptance was saved for this exact version; for
        // example, saved 5 with current 6 shows the agreement again even though the flag is true.
        if (isCheckPrivacy && versionCode == currentVersionCode) {
            goNext();
        } else {
            showPrivacy();
        }
    }

    /**
     * Also finishes, so the protocol screen replaces this one instead of stacking on top of it.
     */
    private void showPrivacy() {
        Intent intent = new Intent(this, ProtocolActivity.class);
        startActivity(intent);
        finish();
    }
}
