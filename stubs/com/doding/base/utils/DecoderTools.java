package com.doding.base.utils;

/**
 * Replacement for the house-ad library's text tools.
 */
public class DecoderTools {

    /** The string with its spaces, tabs, carriage returns and line feeds taken out. */
    public static String replaceBlank(String text) {
        return text.replaceAll("[ \t\r\n]", "");
    }
}
