package com.qq.e.ads;

/**
 * Stand-in for the Tencent GDT SDK's banner listener.
 */
public interface AdListener {

    void onBannerClosed();

    void onAdClicked();

    void onAdExposure();

    void onNoAd();

    void onAdReceiv();
}
