/*
 * Wires the privacy screen's two buttons. Agree writes the consent flag and the installed version
 * code to preferences, opens the game and finishes. Decline only finishes.
 */
package org.cocos2dx.javascript.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jf.jjsrsmn.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.PrivateActivity;
import org.cocos2dx.javascript.util.AppUtil;
import org.cocos2dx.javascript.util.SPUtil;

/**
 * The privacy screen. Agreeing stores consent for this version code, which PrivateActivity checks
 * on the next launch; declining stores nothing and leaves.
 */
public class ProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both keys are written before the game starts. SPUtil applies them to the
                // in-memory preferences at once, so a read right after sees them.
                SPUtil.put(ProtocolActivity.this, PrivateActivity.SP_PRIVACY, true);
                // The version code is a long, so SPUtil stores it with putLong. LaunchTest shows
                // that a stored code one below the current one counts as no consent.
                SPUtil.put(ProtocolActivity.this, PrivateActivity.SP_VERSION_CODE, AppUtil.getAppVersionCode(ProtocolActivity.this));
                startActivity(new Intent(ProtocolActivity.this, AppActivity.class));
                // Finishing removes the privacy screen from the back stack, so pressing back in
                // the game does not return to it.
                finish();
            }
        });
        findViewById(R.id.btn_decline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is written, so the preferences keep their previous values. On a fresh
                // install the privacy screen comes up again.
                finish();
            }
        });
    }
}
