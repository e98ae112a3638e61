/*
 * Holds a feature list of the form "fullscreen,orientation=landscape,toolbar=no", read from the
 * xl_window_features query parameter or from a plain string. Parser splits the text into a
 * key-to-value map, and the constructor derives a second map of boolean switches from it. The
 * typed getters read either map. toString rebuilds the text once and caches it, and Builder copies
 * the map so callers can add keys and build a new instance.
 */
package com.cyvarel.live.base.jsb.hya.webview;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebFeatureValues {
    public static final String XL_WINDOW_FEATURES  = "xl_window_features";
    /**
     * Raw values by key; a key given without "=" maps to null.
     */
    private final Map<String, String> values = new HashMap<>();
    /**
     * Built from values at construction; keys whose value is not a recognised on/off word have no
     * entry here.
     */
    private final Map<String, Boolean> switches = new HashMap<>();
    /**
     * Filled on the first toString call and returned on later calls.
     */
    private String strFeatures = null;

    protected WebFeatureValues(Map<String, String> all) {
        values.putAll(all);
        switches.putAll(Parser.parseSwitches(values));
    }

    /**
     * Parse features from "xl_window_features" query parameter of uri
     *
     * @param uri the uri to parse features from
     * @return features
     */
    public static WebFeatureValues fromUri(Uri uri) {
        // A null uri, or a missing parameter, reaches parsePairs as empty or null text and yields
        // an empty instance rather than null.
        String features = uri != null ? uri.getQueryParameter(XL_WINDOW_FEATURES) : "";
        Map<String, String> values = Parser.parsePairs(features);
        return new WebFeatureValues(values);
    }

    /**
     * Parse feature string
     */
    public static WebFeatureValues parse(String strFeatures) {
        Map<String, String> values = Parser.parsePairs(strFeatures);
        return new WebFeatureValues(values);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public String get(String key) {
        return values.get(key);
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    /**
     * Returns defaultValue when the key is missing, has no value, or is not a valid number, e.g.
     * "12px"; getInt follows the same rule.
     */
    public long getLong(String key, long defaultValue) {
        long result = defaultValue;
        String strValue = get(key);
        if (strValue != null && !strValue.isEmpty()) {
            try {
                result = Long.parseLong(strValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public int getInt(String key, int defaultValue) {
        int result = defaultValue;
        String strValue = get(key);
        if (strValue != null && !strValue.isEmpty()) {
            try {
                result = Integer.parseInt(strValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public boolean getSwitch(String key) {
        return getSwitch(key, false);
    }

    public boolean getSwitch(String key, boolean defaultValue) {
        // For "a,b=yes,c=off", a and b are true, but c has no switch entry, so getSwitch("c",
        // true) returns true.
        Boolean result = switches.containsKey(key) ? switches.get(key) : null;
        return result == null ? defaultValue : result;
    }

    @Override
    public String toString() {
        if (strFeatures != null) {
            return strFeatures;
        }

        strFeatures = Parser.toFeatureString(values);
        return strFeatures;
    }

    public Builder buildUpon() {
        return new Builder(values);
    }

    static class Parser {
        private static final HashSet<String> ON_VALUES = new HashSet<>(Arrays.asList("yes", "1", "true"));
        private static final HashSet<String> OFF_VALUES = new HashSet<>(Arrays.asList("no", "0", "false"));

        static Map<String, Boolean> parseSwitches(Map<String, String> values) {
            Map<String, Boolean> switches = new HashMap<>();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String value = entry.getValue();
                String key = entry.getKey();
                if (value == null || value.isEmpty()) {
                    // without value, switch on by default
                    switches.put(key, true);
                } else {
                    // Lower-casing lets "YES" or "False" match; a value outside both sets, such as
                    // "maybe", adds no entry.
                    String loValue = value.toLowerCase();
                    if (ON_VALUES.contains(loValue)) {
                        switches.put(key, true);
                    } else if (OFF_VALUES.contains(loValue)) {
                        switches.put(key, false);
                    }
                }
            }

            return switches;
        }

        /**
         * Parse query-like parts in which full features string split to by separators ","
         *
         * split string like below
         *
         * key1=value1,key2=value2,key3
         *
         * @param str  the string to parse from
         * @return Map<String, String>
         */
        static Map<String, String> parsePairs(String str) {
            if (str == null || str.isEmpty()) {
                return Collections.emptyMap();
            }

            Map<String, String> result = new HashMap<>();
            // Commas and whitespace both separate entries, and a run of them counts as one
            // separator. A leading separator yields an empty first part, which the loop skips, so
            // " a=1,,b" gives "a=1" and "b".
            String[] parts = str.split("[\\s,]+");
            if (parts.length > 0) {
                for (String part : parts) {
                    if (TextUtils.isEmpty(part)) {
                        continue;
                    }

                    // split key=value
                    int pos = part.indexOf("=");
                    // pos > 0 requires a non-empty key, so "=x" is stored whole as a key with a
                    // null value. "a=" gets an empty value, and "a=b=c" gives key a the value
                    // "b=c". A repeated key keeps its last value.
                    if (pos > 0) {
                        String key = part.substring(0, pos);
                        String value = pos + 1 >= part.length() ? "" : part.substring(pos + 1);
                        result.put(key, value);
                    } else {
                        result.put(part, null);
                    }
                }
            }

            return result;
        }

        /**
         * Merge parsed parts to feature string
         *
         * @param values Map<String, String>
         * @return String
         */
        static String toFeatureString(Map<String, String> values) {
            // Null and empty values are both written as the bare key, so "a=" comes back as "a".
            // The order follows HashMap iteration, not the input order.
            List<String> lines = new ArrayList<>(values.size());
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String value = entry.getValue();
                String key = entry.getKey();
                String part;
                if (value == null || value.isEmpty()) {
                    part = key;
                } else {
                    part = key + "=" + value;
                }

                lines.add(part);
            }

            String result = "";
            if (!lines.isEmpty()) {
                result = TextUtils.join(",", lines);
            }

            return result;
        }
    }

    public static class Builder {
        private final Map<String, String> values = new HashMap<>();

        public Builder() {

        }

        Builder(Map<String, String> all) {
            values.putAll(all);
        }

        /**
         * Null stays null, which toString writes as a bare switch key; other objects go through
         * String.valueOf, so true becomes "true".
         */
        protected Builder put(String key, Object value) {
            String strValue;
            if (value != null) {
                strValue = String.valueOf(value);
            } else {
                strValue = null;
            }

            values.put(key, strValue);
            return this;
        }

        public Builder from(WebFeatureValues features) {
            if (features != null) {
                // Copies the other instance's raw values and overwrites any same-named keys
                // already in the builder.
                values.putAll(features.values);
            }

            return this;
        }

        public Builder add(String key, Object value) {
            return put(key, value);
        }

        public Builder addSwitch(String name) {
            return add(name, null);
        }

        /**
         * Writes yes/no, which parseSwitches reads back as on/off; addSwitchInt writes 1/0 for
         * readers that expect digits.
         */
        public Builder addSwitch(String name, boolean on) {
            return add(name, on ? "yes" : "no");
        }

        public Builder addSwitchInt(String name, boolean on) {
            return add(name, on ? "1" : "0");
        }

        /**
         * The constructor copies this map, so later changes to the builder do not reach instances
         * that were already built.
         */
        public WebFeatureValues build() {
            return new WebFeatureValues(values);
        }
    }
}
