package com.cyvarel.live.base.net.dns;

/**
 * Stand-in for the Alibaba Cloud HTTPDNS client, a service this build has no access to: it knows no
 * address for any host, so callers fall back to the next way of resolving (smart DNS, then the
 * system resolver).
 */
public class AlibabaHttpDns {

    private static final AlibabaHttpDns INSTANCE = new AlibabaHttpDns();

    public static AlibabaHttpDns getInstance() {
        return INSTANCE;
    }

    /** The IP for the host, or null when HTTPDNS has none. */
    public String resolveIpByHost(String hostname) {
        return null;
    }
}
