package com.qq.e.ads;

/**
 * Stand-in for the Tencent GDT SDK's banner request; the placeholder neither refreshes nor has a
 * close button.
 */
public class AdRequest {

    public void setRefresh(int seconds) {
    }

    public void setShowCloseBtn(boolean show) {
    }
}
