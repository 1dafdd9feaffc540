/*
 * Shows a vivo unified banner ad in its own window, added through the WindowManager above
 * AppActivity, and keeps all of its state in static fields. init() must run first so that adParams
 * exists. loadAd() then works on the UI thread: it tears down any earlier banner, builds an
 * invisible LinearLayout that holds a RelativeLayout, adds the layout as a window and starts an ad
 * load. When the ad is ready, the listener makes both containers visible and inserts the ad view.
 * releaseBanner() undoes every step, either when the load fails or when destroyAd() is called.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.util.UiHelper;

public class UnifiedBannerActivity extends Activity {
    private static String TAG = "test UnifiedBanner:";
    private static RelativeLayout mRlBanner = null;
    private static AdParams adParams = null;
    private static UnifiedVivoBannerAd mVivoBannerAd = null;
    /**
     * Set to true by onAdShow and reset by releaseBanner; destroyAd checks it to decide whether a
     * teardown is needed.
     */
    public static boolean showSuc = false;
    private static LinearLayout main = null;
    private static View adView = null;
    private static ViewManager mWindowManager = null;
    private static UnifiedVivoBannerAdListener mIAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(UnifiedBannerActivity.TAG, "onAdShow");
            UnifiedBannerActivity.showSuc = true;
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(UnifiedBannerActivity.TAG, "onAdFailed" + vivoAdError);
            // Releasing here also removes the still-invisible window, so a failed load does not
            // leave an empty overlay attached.
            UnifiedBannerActivity.releaseBanner();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(UnifiedBannerActivity.TAG, "onAdReady");
            if (view != null) {
                // Both containers stay INVISIBLE until an ad view arrives.
                UnifiedBannerActivity.main.setVisibility(View.VISIBLE);
                UnifiedBannerActivity.mRlBanner.setVisibility(View.VISIBLE);
                UnifiedBannerActivity.mRlBanner.addView(view);
            }
        }

        @Override
        public void onAdClick() {
            Log.d(UnifiedBannerActivity.TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(UnifiedBannerActivity.TAG, "onAdClosed");
        }
    };

    public static void init() {
        AdParams.Builder builder = new AdParams.Builder(PayConstants.bannerID);
        // Sets the interval, 30 seconds, at which the SDK refreshes the banner.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }

    public static void loadAd() {
        // View and window changes must happen on the UI thread, and callers of this static method
        // may be on another thread.
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This code already runs on the UI thread, so runOnUiThread inside destroyAd runs
                // its body immediately; the old window is therefore gone before initUI replaces
                // main and mRlBanner.
                UnifiedBannerActivity.destroyAd();
                UnifiedBannerActivity.initUI();
                UnifiedBannerActivity.displayAd();
            }
        });
    }

    public static void destroyAd() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Tears down a shown banner, or one whose window is up while it still loads.
                if (UnifiedBannerActivity.showSuc || UnifiedBannerActivity.main != null) {
                    UnifiedBannerActivity.releaseBanner();
                }
            }
        });
    }

    /**
     * Each step checks for null and nulls its field, so a second call, for example onAdFailed
     * after destroyAd, does nothing.
     */
    private static void releaseBanner() {
        showSuc = false;
        if (mRlBanner != null) {
            mRlBanner.setVisibility(View.INVISIBLE);
            mRlBanner.removeAllViews();
            mRlBanner = null;
        }
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
            mVivoBannerAd = null;
        }
        // The window is removed only while both references are set, which is exactly the state
        // initUI leaves after addView.
        if (mWindowManager != null && main != null) {
            main.setVisibility(View.GONE);
            mWindowManager.removeView(main);
            main = null;
            mWindowManager = null;
        }
        if (adView != null) {
            adView = null;
        }
    }

    private static void displayAd() {
        // A new ad object is created for each load; the previous one was destroyed in
        // releaseBanner.
        mVivoBannerAd = new UnifiedVivoBannerAd(AppActivity.activity, adParams, mIAdListener);
        mVivoBannerAd.loadAd();
    }

    private static void initUI() {
        ViewGroup.LayoutParams mainLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        main = new LinearLayout(AppActivity.activity);
        main.setLayoutParams(mainLayoutParam);
        main.setOrientation(LinearLayout.VERTICAL);
        main.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParamsRe = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRlBanner = new RelativeLayout(AppActivity.activity);
        mRlBanner.setGravity(Gravity.CENTER_HORIZONTAL);
        main.addView(mRlBanner, layoutParamsRe);
        mRlBanner.setVisibility(View.INVISIBLE);
        if (main != null) {
            // the banner lives in its own window on top of the game view
            WindowManager.LayoutParams wParams = new WindowManager.LayoutParams();
            // The window is only as large as the banner.
            wParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            wParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wParams.gravity = PayConstants.bannerPos;
            // In landscape the window keeps fullscreen; in portrait it uses a translucent
            // navigation bar instead. Both cases add not-focusable.
            if (UiHelper.isLandscape(AppActivity.activity)) {
                // Not focusable lets keys and outside touches reach the game behind it.
                wParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            } else {
                wParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
            mWindowManager = (WindowManager) AppActivity.activity.getSystemService(Context.WINDOW_SERVICE);
            // The window stays attached until releaseBanner removes it, even while the ad is still
            // loading and the window is invisible.
            mWindowManager.addView(main, wParams);
        }
    }
}
