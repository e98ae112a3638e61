/*
 * Mutable pair of the local IP and MAC addresses, held as plain strings.
 */
package com.cyvarel.live.base.analytics.device;

public class NetworkAddress {

    //本机的IP地址
    public String ip;
    //本机的Mac地址
    public String mac;

    public NetworkAddress(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }
}
