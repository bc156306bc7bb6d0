package com.doding.base.model;

/**
 * Replacement for the house-ad library's atom: one app to promote.
 */
public class TjAtom {

    public final String name;
    public final String packageName;
    public final String url;

    public TjAtom(String name, String packageName, String url) {
        this.name = name;
        this.packageName = packageName;
        this.url = url;
    }
}
