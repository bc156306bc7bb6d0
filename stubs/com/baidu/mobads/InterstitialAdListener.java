package com.baidu.mobads;

/**
 * Stand-in for the Baidu mobads SDK's interstitial listener.
 */
public interface InterstitialAdListener {

    void onAdReady();

    void onAdPresent();

    void onAdFailed(String reason);

    void onAdDismissed();

    void onAdClick(InterstitialAd ad);
}
