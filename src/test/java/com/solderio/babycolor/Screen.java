package com.solderio.babycolor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * What the screen shows, read as a user sees it, for RunApp and the tests: the content is the game
 * view and then MyAdView's banner layers, each holding one banner.
 */
final class Screen {

    static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    static int layers(Activity activity) {
        return content(activity).getChildCount() - 1;
    }

    /** The words of the visible banner layers, "" when none is visible. */
    static String banner(Activity activity) {
        String words = "";
        ViewGroup content = content(activity);
        for (int n = 1; n < content.getChildCount(); n++) {
            View layer = content.getChildAt(n);
            if (layer.getVisibility() == View.VISIBLE) {
                words += " " + text(((ViewGroup) layer).getChildAt(0));
            }
        }
        return words.trim();
    }

    /** The open dialog's word, or "apps" and the names it lists; "" when no dialog is open. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        if (dialog instanceof AlertDialog) {
            ListAdapter items = ((AlertDialog) dialog).getListView().getAdapter();
            String names = "apps";
            for (int i = 0; i < items.getCount(); i++) {
                names += " " + items.getItem(i);
            }
            return names;
        }
        return text(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Closes the latest dialog with the back key, as a user would. */
    static void close() {
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
