package com.doding.base.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Replacement for the house-ad library's storage tools: strings in the app's SharedPreferences.
 */
public class IoTools {

    public static void saveStringInPreferences(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** The stored string, "" when there is none. */
    public static String getStringInPreferences(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
