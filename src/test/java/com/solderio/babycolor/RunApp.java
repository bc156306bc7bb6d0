package com.solderio.babycolor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: Robolectric plays Android, and this plays the game's scripts in Unity, which
 * call MyAdView. After each step it prints what the screen shows, and closes an open dialog as a
 * user would. mvn -q test -Dtest=RunApp -Dumeng.online.config=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        show("started", activity);
        MyAdView ads = MyAdView.getInstance(activity);
        show("MyAdView.getInstance", activity);
        Screen.idle();
        show("online parameters arrived", activity);
        for (int i = 0; i < 3; i++) {
            Screen.idleFor(20);
            show("20 s later", activity);
        }
        for (int i = 0; i < 6; i++) {
            ads.ShowChaPing();
            Screen.idle();
            show("ShowChaPing", activity);
        }
    }

    private static void show(String step, Activity activity) {
        System.out.println(step + ": game view, " + Screen.layers(activity) + " banner layers, visible ["
                + Screen.banner(activity) + "]");
        String dialog = Screen.dialog();
        if (!dialog.isEmpty()) {
            Screen.close();
            System.out.println("  dialog [" + dialog + "] closed, visible [" + Screen.banner(activity) + "]");
        }
    }
}
