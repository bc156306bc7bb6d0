package com.qq.e.ads;

import android.app.Activity;
import android.widget.TextView;

import standin.Placeholder;

/**
 * Stand-in for the Tencent GDT SDK's banner: a solid bar with the word "gdt". A fetch is
 * answered with onAdReceiv when the network is connected, else with onNoAd.
 */
public class AdView extends TextView {

    private AdListener listener = null;

    public AdView(Activity activity, AdSize size, String appId, String posId) {
        super(activity);
        Placeholder.paint(this, "gdt", Placeholder.GDT);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void fetchAd(AdRequest request) {
        Placeholder.answer(getContext(), () -> listener.onAdReceiv(), () -> listener.onNoAd());
    }
}
