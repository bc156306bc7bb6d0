package com.doding.base.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Replacement for the house-ad library's manager: shows the chosen apps.
 */
public class DodingBaseManager {

    private final Context context;

    public DodingBaseManager(Context context) {
        this.context = context;
    }

    /** Opens a dialog that lists the apps by name; choosing one opens its url. */
    public void ShowMyTableAd(List<TjAtom> atoms) {
        String[] names = new String[atoms.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = atoms.get(i).name;
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(atoms.get(which).url))))
                .show();
    }
}
