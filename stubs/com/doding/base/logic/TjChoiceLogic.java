package com.doding.base.logic;

import android.content.Context;
import android.content.pm.PackageManager;

import com.doding.base.model.TjAtom;
import com.doding.base.model.TjBin;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the house-ad library's choice: the apps worth promoting are those not installed.
 */
public class TjChoiceLogic {

    private final Context context;

    public TjChoiceLogic(Context context) {
        this.context = context;
    }

    /** The atoms whose app is not installed on the device, in order. */
    public List<TjAtom> choiceAdList(TjBin bin) {
        List<TjAtom> chosen = new ArrayList<TjAtom>();
        for (TjAtom atom : bin.atoms) {
            try {
                context.getPackageManager().getPackageInfo(atom.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                chosen.add(atom);
            }
        }
        return chosen;
    }
}
