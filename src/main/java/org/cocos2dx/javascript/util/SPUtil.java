/*
 * Reads and writes entries of the private file share_data. The typed SharedPreferences call is
 * picked by the runtime type of the value or default.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in one preferences file, Boolean or Long by the value (or default) handed in.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    /**
     * Each call reopens the file by name; Android hands back the same cached instance for a given
     * name within a process.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) defaultObject);
        }
        // Any default that is not a Boolean is cast to Long. An Integer such as -1 throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        return sp(context).getLong(key, (Long) defaultObject);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // The same rule holds here: anything that is not a Boolean must be a non-null Long.
            editor.putLong(key, (Long) object);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate get sees the new value.
        editor.apply();
    }
}
