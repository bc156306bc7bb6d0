package com.baidu.ops.appunion.sdk.banner;

/**
 * Stand-in for the Baidu AppUnion SDK's banner types.
 */
public enum BannerType {
    IMAGE_ONLY
}
