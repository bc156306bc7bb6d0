package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.Placeholder;

/**
 * Stand-in for the Unity engine's player view, which is not here: a solid placeholder that fills
 * the view and shows the word "game".
 */
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        addView(Placeholder.paint(new TextView(context), "game", Placeholder.GAME),
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
