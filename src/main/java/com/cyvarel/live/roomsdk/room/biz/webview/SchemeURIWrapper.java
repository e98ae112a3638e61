/*
 * Static helpers that read typed values from a Uri's query string; most readers accept several
 * candidate keys and try them in order until one yields a usable value. The numeric and boolean
 * readers never throw. Instead they fall back to fixed defaults, and for getLong and getInt a null
 * Uri gives a different default from a key that is missing or unparsable. Other helpers append a
 * parameter, URL-decode text as UTF-8, and parse a bracketed, comma-separated list into longs.
 */
package com.cyvarel.live.roomsdk.room.biz.webview;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class SchemeURIWrapper {

    /**
     * Builds and returns a new Uri and leaves the argument untouched; appending never replaces an
     * existing key, so two calls with the same key leave two entries.
     */
    public static Uri addParam(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    /**
     * A key that is present but has an empty value is skipped like a missing one. For example,
     * with ?a=&b=x and keys a, b, the result is x.
     */
    public static String getString(Uri uri, String... keys) {
        if (uri == null) {
            return null;
        }
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (value != null && !TextUtils.isEmpty(value))
                return value;
        }
        return null;
    }

    /**
     * A value that fails to parse is logged and the next key is tried. Example: ?id=abc&uid=7 with
     * keys id, uid gives 7. A null Uri gives -1, but no parsable key gives 0.
     */
    public static long getLong(Uri uri, String... keys) {
        if (uri == null) {
            return -1;
        }
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (value != null) {
                try {
                    return Long.parseLong(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * Boolean.parseBoolean does not throw; any value other than a case-insensitive "true" reads as
     * false. The first key that is present therefore decides the result, and later keys are never
     * checked.
     */
    public static boolean getBoolean(Uri uri, String... keys) {
        if (uri == null) {
            return false;
        }
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (value != null) {
                try {
                    return Boolean.parseBoolean(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Same order and fallbacks as getLong, but a value outside the int range fails to parse. For
     * example, ?n=3000000000 with the single key n gives 0.
     */
    public static int getInt(Uri uri, String... keys) {
        if (uri == null) {
            return -1;
        }
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (value != null) {
                try {
                    return Integer.parseInt(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * Like getInt, except that both the null-Uri case and the no-parsable-key case give 1.
     */
    public static int getIntDefault1(Uri uri, String... keys) {
        if (uri == null) {
            return 1;
        }
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (value != null) {
                try {
                    return Integer.parseInt(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 1;
    }

    /**
     * Turns percent escapes into characters and '+' into a space, returning the input unchanged on
     * the encoding-exception path. A malformed escape such as "%zz" raises
     * IllegalArgumentException to the caller.
     */
    public static String decode(String str) {
        String newStr;
        try {
            newStr = URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
        return newStr;
    }

    /**
     * Reads a single key and decodes its value again after getQueryParameter's own decoding. Any
     * item that is not a plain long makes the whole call return null, for example "1, 2" with its
     * space.
     */
    public static ArrayList<Long> getLongArray(Uri uri, String key) {
        if (uri == null) {
            return null;
        }
        try {
            String value     = uri.getQueryParameter(key);
            String decodeStr = null;
            if (value != null) {
                decodeStr = URLDecoder.decode(value, "UTF-8");
            }

            if (decodeStr != null && !TextUtils.isEmpty(decodeStr)) {
                // Brackets are removed wherever they occur, not just at the ends. For "[]" the
                // remainder is empty and splits into one empty item, which fails to parse and
                // returns null.
                String[]      items  = decodeStr.replace("[", "").replace("]", "").split(",");
                ArrayList<Long> result = new ArrayList<>();
                if (items.length > 0) {
                    for (String item : items) {
                        result.add(Long.parseLong(item));
                    }
                    return result;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
