package com.baidu.ops.appunion.sdk.banner;

import android.content.Context;
import android.widget.TextView;

import standin.Placeholder;

/**
 * Stand-in for the Baidu AppUnion (baitong) SDK's banner: a solid bar with the word "baitong".
 */
public class BaiduBanner extends TextView {

    public BaiduBanner(Context context) {
        super(context);
        Placeholder.paint(this, "baitong", Placeholder.BAITONG);
    }

    public void setBannerType(BannerType type) {
    }
}
