/*
 * Starts AppActivity under Robolectric, then calls the ad helpers' statics the way the game's
 * script would. Results are read from three places the stubs make observable: window roots for the
 * banner, the bridge stub's log for scripts sent to the game, and Robolectric's toast record.
 * Tests that blank an ad ID make the stub fail.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The game screen and the ad calls its script makes once it is up. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * What the reward path hands to evalString; both video helpers must send exactly this string.
     */
    private static final String REWARD_SCRIPT = "window.rewardSuc();";

    /**
     * PayConstants fields are static and outlive a test in the same process, so blanked IDs are
     * set back here.
     */
    @After
    public void restore() {
        PayConstants.bannerID = "YOUR_BANNER_ID";
        PayConstants.videoID = "YOUR_VIDEO_ID";
    }

    private static AppActivity startGame() {
        // setup() runs create, start and resume and makes the window visible. By the time it
        // returns, onCreate has set AppActivity.activity and run the helpers' init().
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The banner's window, if any. */
    private static LinearLayout bannerWindow() {
        // lets removed windows leave the list
        shadowOf(Looper.getMainLooper()).idle();
        // The first LinearLayout among the window roots is taken to be the banner's. An activity's
        // decor view is not a LinearLayout.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof LinearLayout) {
                return (LinearLayout) view;
            }
        }
        // No LinearLayout root means the banner window is gone or was never added.
        return null;
    }

    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        // The bridge stub logs every evalString argument under this tag, so the messages, in
        // order, are the scripts the game would have run.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void gameScreenIsReadyForTheScript() {
        AppActivity activity = startGame();
        assertSame(activity, AppActivity.activity);
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        UnifiedBannerActivity.loadAd();
        // The banner stub answers from a post to the main looper, so showSuc can only turn true
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UnifiedBannerActivity.showSuc);
        UnifiedBannerActivity.destroyAd();
    }

    @Test
    public void bannerShowsInOverlayWindowUntilDestroyed() {
        startGame();
        UnifiedBannerActivity.loadAd();
        // bannerWindow() idles first, so the stub's answer has been delivered by now.
        LinearLayout window = bannerWindow();
        // The window is placed by gravity alone, taken unchanged from PayConstants.bannerPos.
        assertEquals(PayConstants.bannerPos, ((WindowManager.LayoutParams) window.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, window.getVisibility());
        // The first child is the helper's container. It must hold just the stub's placeholder
        // view.
        assertEquals(1, ((ViewGroup) window.getChildAt(0)).getChildCount());
        UnifiedBannerActivity.destroyAd();
        assertNull(bannerWindow());
    }

    @Test
    public void destroyWhileLoadingRemovesWindow() {
        startGame();
        UnifiedBannerActivity.loadAd();
        // There is no idling between the calls. The stub's answer is still queued and destroy
        // drops it, yet the window added at load must still go.
        UnifiedBannerActivity.destroyAd();
        assertNull(bannerWindow());
    }

    @Test
    public void failedBannerLoadRemovesWindow() {
        // An empty ID makes the banner stub call onAdFailed when its posted answer runs, which the
        // idle in bannerWindow triggers.
        PayConstants.bannerID = "";
        startGame();
        UnifiedBannerActivity.loadAd();
        assertNull(bannerWindow());
    }

    @Test
    public void unifiedRewardVideoRewardsTheScript() {
        startGame();
        // The reward stub calls back synchronously, so no idling is needed: the script must be
        // logged exactly once by the time loadAd returns.
        UnifiedRewardVideoActivity.loadAd(1);
        assertEquals(List.of(REWARD_SCRIPT), scripts());
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUnifiedRewardVideoIsOnlyLogged() {
        PayConstants.videoID = "";
        startGame();
        UnifiedRewardVideoActivity.loadAd(1);
        // A failed unified reward video sends nothing to the script and shows no toast.
        assertTrue(scripts().isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void videoAdRewardsTheScript() {
        startGame();
        // The VivoVideoAd stub also calls back synchronously, so the same single script is
        // expected.
        VideoActivity.loadAd(1);
        assertEquals(List.of(REWARD_SCRIPT), scripts());
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedVideoAdTellsTheUser() {
        PayConstants.videoID = "";
        startGame();
        VideoActivity.loadAd(1);
        assertTrue(scripts().isEmpty());
        // Unlike the unified reward video, this helper reports its failure to the user with a
        // toast.
        assertEquals("广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
