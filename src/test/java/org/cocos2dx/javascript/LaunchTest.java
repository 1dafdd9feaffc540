/*
 * Tests the route from launch to the game. PrivateActivity opens the privacy screen unless consent
 * was stored for the installed version code, and the privacy screen's buttons store that consent
 * or leave it unset. Preferences are written through SPUtil on the application context, the same
 * file the activities read.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.jf.jjsrsmn.vivo.R;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.util.AppUtil;
import org.cocos2dx.javascript.util.SPUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric gives each test a fresh application with empty preferences, which
 * freshInstallOpensPrivacyScreen relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The class the activity opened; it must have finished itself. */
    private static String opened(Activity activity) {
        // Checked first, because an activity that only routes must close itself.
        assertTrue(activity.isFinishing());
        // getNextStartedActivity takes the intent off Robolectric's record and gives null if none
        // was started, which would throw here.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private String launch() {
        // setup() runs onCreate, where PrivateActivity picks the next screen.
        return opened(Robolectric.buildActivity(PrivateActivity.class).setup().get());
    }

    @Test
    public void freshInstallOpensPrivacyScreen() {
        assertEquals(ProtocolActivity.class.getName(), launch());
    }

    @Test
    public void consentCountsOnlyForThisVersion() {
        long version = AppUtil.getAppVersionCode(app);
        SPUtil.put(app, PrivateActivity.SP_PRIVACY, true);
        // Consent stored with a version code one below the installed one, say 4 against 5, must
        // count as no consent.
        SPUtil.put(app, PrivateActivity.SP_VERSION_CODE, version - 1);
        assertEquals(ProtocolActivity.class.getName(), launch());
        // Only the version key changes. With it matching, the same consent now leads to the game.
        SPUtil.put(app, PrivateActivity.SP_VERSION_CODE, version);
        assertEquals(AppActivity.class.getName(), launch());
    }

    @Test
    public void agreeStoresConsentForThisVersionAndOpensGame() {
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        activity.findViewById(R.id.btn_agree).performClick();
        assertEquals(AppActivity.class.getName(), opened(activity));
        assertTrue((Boolean) SPUtil.get(app, PrivateActivity.SP_PRIVACY, false));
        // The default must be a Long (-1L, not -1), because SPUtil.get casts every non-Boolean
        // default to Long.
        assertEquals(AppUtil.getAppVersionCode(app), (long) (Long) SPUtil.get(app, PrivateActivity.SP_VERSION_CODE, -1L));
    }

    @Test
    public void declineStoresNothingAndLeaves() {
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        activity.findViewById(R.id.btn_decline).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Getting the defaults back shows that neither key was written.
        assertFalse((Boolean) SPUtil.get(app, PrivateActivity.SP_PRIVACY, false));
        assertEquals(-1L, (long) (Long) SPUtil.get(app, PrivateActivity.SP_VERSION_CODE, -1L));
    }
}
