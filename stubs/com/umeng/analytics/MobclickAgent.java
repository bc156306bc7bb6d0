package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Replacement for the Umeng SDK's online-parameter service. Its data is the JSON object file
 * that the system property umeng.online.config names; with no setting or no file no data
 * arrives, as with no network. Parameters are cached in the app's SharedPreferences.
 */
public class MobclickAgent {

    private static UmengOnlineConfigureListener listener = null;

    public static void updateOnlineConfig(Context context) {
        final JSONObject params;
        try {
            params = new JSONObject(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("umeng.online.config"))), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return;
        }
        // Answered later on the main looper, as an answer from the network would be.
        new Handler(Looper.getMainLooper()).post(() -> {
            SharedPreferences.Editor cache = PreferenceManager.getDefaultSharedPreferences(context).edit();
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                cache.putString(key, String.valueOf(params.opt(key)));
            }
            cache.apply();
            if (listener != null) {
                listener.onDataReceived(params);
            }
        });
    }

    /** The cached value of the parameter, "" when there is none. */
    public static String getConfigParams(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void setOnlineConfigureListener(UmengOnlineConfigureListener onlineListener) {
        listener = onlineListener;
    }
}
