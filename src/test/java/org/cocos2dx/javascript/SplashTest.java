/*
 * Tests the splash route and the splash ad screen against the splash stub. In that stub, time-over
 * fires after the fetch timeout on the main looper, and clicking the placeholder view skips the
 * ad. hotSplash picks the landscape or portrait screen, and an empty splashID makes loading fail
 * during onCreate. restore() puts both statics back because the tests change them.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.jf.jjsrsmn.vivo.R;

import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.splash.SplashDetailsLandscapeActivity;
import org.cocos2dx.javascript.splash.SplashDetailsPortraitActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @After
    public void restore() {
        PayConstants.hotSplash = 2;
        PayConstants.splashID = "YOUR_SPLASH_ID";
    }

    /** Game to the background and back; returns the splash screen opened. */
    private static String splashAfterBackground() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        // Only the restart step calls onRestart, which is what starts SplashActivity; pause and
        // stop first mirror going to the background.
        game.pause().stop().restart().start().resume();
        Intent splash = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // SplashActivity is built from the captured intent and must finish itself after starting
        // one details screen.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hotSplashOpensLandscapeOnlyForTwo() {
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), splashAfterBackground());
        // A value of 2 opens the landscape screen and 1 opens the portrait one; no other values
        // are covered.
        PayConstants.hotSplash = 1;
        assertEquals(SplashDetailsPortraitActivity.class.getName(), splashAfterBackground());
    }

    @Test
    public void splashAdShowsUntilItsTimeIsOver() {
        SplashDetailsLandscapeActivity activity = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        // The stub delivers its view inside loadAd, during setup, so the container already holds
        // exactly one child.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.splash_container)).getChildCount());
        // Time-over is posted for splashTime * 1000 ms. With a splashTime of 5, idling 4 s leaves
        // it pending and one more second fires it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PayConstants.splashTime - 1));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skippedSplashAdFinishes() {
        SplashDetailsPortraitActivity activity = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.splash_container)).getChildAt(0).performClick();
        // The click removes the pending time-over and reports a skip, so the finish can only have
        // come from the skip.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSplashAdFinishesAtOnce() {
        // An empty ID fails inside loadAd, so the activity is already finishing when setup()
        // returns.
        PayConstants.splashID = "";
        assertTrue(Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get().isFinishing());
    }
}
