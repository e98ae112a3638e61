package com.cyvarel.live.base.net.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Small checks on url and host strings for the network layer.
 */
public final class UrlUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private UrlUtils() {
    }

    /** True for an http(s) url with a host. */
    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            return false;
        }
        int start = lower.indexOf("://") + 3;
        return start < lower.length() && lower.charAt(start) != '/';
    }

    /** True for a literal IPv4 address, or an IPv6 one (holding a ':'). */
    public static boolean isIP(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return IPV4.matcher(host).matches() || host.indexOf(':') >= 0;
    }
}
