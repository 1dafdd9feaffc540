/*
 * Holds app-wide settings as mutable static fields: ad slot IDs, app and channel details, timings
 * and status flags. The ad classes read bannerID, videoID and bannerPos when they build and place
 * their requests.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;

public class PayConstants {
    public static String adAppID = "YOUR_AD_APP_ID";
    public static String appId = "YOUR_APP_ID";
    public static String appDesc = "娱乐休闲首选游戏";
    /**
     * Slot ID that UnifiedBannerActivity.init passes to the banner AdParams builder.
     */
    public static String bannerID = "YOUR_BANNER_ID";
    /**
     * Used as the slot ID by both reward video paths, UnifiedRewardVideoActivity and
     * VideoActivity.
     */
    public static String videoID = "YOUR_VIDEO_ID";
    public static String splashID = "YOUR_SPLASH_ID";
    public static String insertID = "YOUR_INSERT_ID";
    public static String nativeID = "YOUR_NATIVE_ID";
    public static String cpId = "YOUR_CP_ID";
    /**
     * Used as the banner window's gravity.
     */
    public static int bannerPos = Gravity.BOTTOM;
    public static int bannerTime = 15;
    public static int splashTime = 3;
    public static int hotSplash = 2;
    public static String channel = "vivo";
    public static int nStatus = 0;
    public static boolean bTest = false;
    public static boolean bOrder = false;
    public static boolean enterGame = false;
    public static boolean bReward = true;
}
