package com.xl.basic.coreutils.misc;

/**
 * String helpers for the URL builders.
 */
final class StringUtil {

    private StringUtil() {
    }

    /** The object's text, "" for null. */
    static String stringOfNotNull(Object object) {
        return object == null ? "" : object.toString();
    }
}
