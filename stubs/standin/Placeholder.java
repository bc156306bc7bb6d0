package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shared by the stand-ins in stubs/: the solid placeholder that shows an ad or the game, the
 * dialog of an interstitial, and an ad's fill, which the network decides as a real SDK's does.
 */
public final class Placeholder {

    public static final int BAITONG = 0xFF1565C0;
    public static final int BAIDU = 0xFFC62828;
    public static final int GDT = 0xFF2E7D32;
    public static final int GAME = 0xFF37474F;

    private Placeholder() {
    }

    /** Makes the view one solid shape in the given colour, with the word in readable white. */
    public static <V extends TextView> V paint(V view, String word, int colour) {
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        return view;
    }

    /** Opens a dialog on the activity that shows the placeholder; closing it calls closed. */
    public static void dialog(Activity activity, String word, int colour,
            DialogInterface.OnDismissListener closed) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(paint(new TextView(activity), word, colour));
        dialog.setOnDismissListener(closed);
        dialog.show();
    }

    /** Posts filled to the main looper when the network is connected now, else failed if given. */
    public static void answer(Context context, Runnable filled, Runnable failed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        Runnable answer = network != null && network.isConnected() ? filled : failed;
        if (answer != null) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
