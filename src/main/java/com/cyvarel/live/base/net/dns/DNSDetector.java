package com.cyvarel.live.base.net.dns;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the DNS servers of the active network, for network diagnosis reports.
 */
public class DNSDetector {

    /** Host addresses of the active network's DNS servers; empty when there is no network. */
    public static List<String> readDnsServers(Context context) {
        List<String> servers = new ArrayList<>();
        if (context == null) return servers;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return servers;
        Network network = cm.getActiveNetwork();
        LinkProperties properties = network == null ? null : cm.getLinkProperties(network);
        if (properties == null) return servers;
        for (InetAddress address : properties.getDnsServers()) {
            servers.add(address.getHostAddress());
        }
        return servers;
    }
}
