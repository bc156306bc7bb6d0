package com.baidu.mobads;

import android.content.Context;
import android.widget.TextView;

import standin.Placeholder;

/**
 * Stand-in for the Baidu mobads SDK's banner: a solid bar with the word "baidu".
 */
public class AdView extends TextView {

    public AdView(Context context, String adPlaceId) {
        super(context);
        Placeholder.paint(this, "baidu", Placeholder.BAIDU);
    }

    public void setListener(AdViewListener listener) {
    }
}
