package com.cyvarel.live.base.net.util;

import android.text.TextUtils;

/**
 * The HTTP proxy the system is set to use, as the request diagnostics report it.
 */
public final class NetworkProxyUtil {

    /** A proxy host and port. */
    public static final class SystemProxy {
        public final String host;
        public final int port;

        public SystemProxy(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }

    private NetworkProxyUtil() {
    }

    /** The system's HTTP proxy, or null when none is set. */
    public static SystemProxy getNetProxy() {
        String host = System.getProperty("http.proxyHost");
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        int port;
        try {
            port = Integer.parseInt(System.getProperty("http.proxyPort", "-1"));
        } catch (NumberFormatException e) {
            port = -1;
        }
        return new SystemProxy(host, port);
    }
}
