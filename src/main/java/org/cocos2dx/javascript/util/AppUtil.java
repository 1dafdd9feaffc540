/*
 * Reads this app's version code from its own package info and widens it to a long, so callers get
 * one type on every API level.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppUtil {
    public static long getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Missing package info gives 0 instead of throwing.
            return 0;
        }
    }
}
