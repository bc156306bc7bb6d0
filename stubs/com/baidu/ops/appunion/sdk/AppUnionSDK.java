package com.baidu.ops.appunion.sdk;

import android.app.Activity;
import android.content.Context;

import standin.Placeholder;

/**
 * Stand-in for the Baidu AppUnion (baitong) SDK. It has no load call: an interstitial asked for
 * shows, as a dialog with the word "baitong", when the network is connected.
 */
public class AppUnionSDK {

    private static AppUnionSDK instance = null;

    public static AppUnionSDK getInstance(Context context) {
        if (instance == null) {
            instance = new AppUnionSDK();
        }
        return instance;
    }

    public void initSdk() {
    }

    public void showInterstitialAd(Activity activity) {
        Placeholder.answer(activity,
                () -> Placeholder.dialog(activity, "baitong", Placeholder.BAITONG, null), null);
    }
}
