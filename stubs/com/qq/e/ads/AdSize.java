package com.qq.e.ads;

/**
 * Stand-in for the Tencent GDT SDK's banner sizes.
 */
public enum AdSize {
    BANNER
}
