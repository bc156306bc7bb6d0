package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

import standin.Placeholder;

/**
 * Stand-in for the Baidu mobads SDK's interstitial: a load fills when the network is connected,
 * and a loaded ad shows once, as a dialog with the word "baidu".
 */
public class InterstitialAd {

    private final Context context;
    private InterstitialAdListener listener = null;
    private boolean ready = false;

    public InterstitialAd(Context context, String adPlaceId) {
        this.context = context;
    }

    public void setListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        Placeholder.answer(context, () -> {
            ready = true;
            listener.onAdReady();
        }, () -> listener.onAdFailed("no network"));
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        Placeholder.dialog(activity, "baidu", Placeholder.BAIDU, dialog -> listener.onAdDismissed());
        listener.onAdPresent();
    }
}
