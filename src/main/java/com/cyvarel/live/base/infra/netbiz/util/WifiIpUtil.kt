package com.cyvarel.live.base.infra.netbiz.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address

/**
 * The device's IPv4 address on Wi-Fi, for showing a LAN address (e.g. the music upload page).
 */
object WifiIpUtil {

    /** The address, or "" when the active network is not Wi-Fi or has no IPv4 address. */
    @JvmStatic
    fun getWifiIp(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return ""
        val network = cm.activeNetwork ?: return ""
        val caps = cm.getNetworkCapabilities(network) ?: return ""
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return ""
        val link = cm.getLinkProperties(network) ?: return ""
        return link.linkAddresses.map { it.address }.firstOrNull { it is Inet4Address }?.hostAddress ?: ""
    }
}
