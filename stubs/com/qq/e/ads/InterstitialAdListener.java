package com.qq.e.ads;

/**
 * Stand-in for the Tencent GDT SDK's interstitial listener.
 */
public interface InterstitialAdListener {

    void onFail();

    void onBack();

    void onAdReceive();

    void onExposure();

    void onClicked();
}
