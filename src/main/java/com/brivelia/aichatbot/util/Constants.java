/*
 * Keeps one string under the CURRENT_TIME key in the app's default SharedPreferences, readable
 * from anywhere with a Context.
 */
package com.brivelia.aichatbot.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Constants {

    public static final String CURRENT_TIME = "CURRENT_TIME";

    public static String get_currentTime(Context context) {
        // A null context yields an empty string, the same as when nothing was stored.
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString(CURRENT_TIME, "");
        } else {
            return "";
        }
    }

    public static void set_currentTime(Context context, String currentTime) {
        if (context != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            // commit() writes synchronously before returning; a null context skips the write
            // silently.
            editor.putString(CURRENT_TIME, currentTime).commit();
        }
    }
}
