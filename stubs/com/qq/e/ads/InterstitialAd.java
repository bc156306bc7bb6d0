package com.qq.e.ads;

import android.app.Activity;

import standin.Placeholder;

/**
 * Stand-in for the Tencent GDT SDK's interstitial: a load is received when the network is
 * connected, else it fails, and a received ad shows once, as a dialog with the word "gdt".
 */
public class InterstitialAd {

    private final Activity activity;
    private InterstitialAdListener listener = null;
    private boolean received = false;

    public InterstitialAd(Activity activity, String appId, String posId) {
        this.activity = activity;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        Placeholder.answer(activity, () -> {
            received = true;
            listener.onAdReceive();
        }, () -> listener.onFail());
    }

    public void show() {
        if (!received) {
            return;
        }
        received = false;
        Placeholder.dialog(activity, "gdt", Placeholder.GDT, dialog -> listener.onBack());
        listener.onExposure();
    }
}
