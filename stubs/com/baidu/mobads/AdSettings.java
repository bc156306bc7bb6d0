package com.baidu.mobads;

/**
 * Stand-in for the Baidu mobads SDK's settings: it keeps the keys it is given.
 */
public class AdSettings {

    private static String[] keys = null;

    public static void setKey(String[] adKeys) {
        keys = adKeys;
    }
}
