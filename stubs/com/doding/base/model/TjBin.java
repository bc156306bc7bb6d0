package com.doding.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the house-ad library's bin: the apps of a DodingAdList, in order.
 */
public class TjBin {

    public final List<TjAtom> atoms = new ArrayList<TjAtom>();
}
