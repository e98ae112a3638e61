/*
 * Keeps one ConnectivityManager, taken from the application context at init, and answers every
 * query by reading the active network afresh, giving None or false until init has run. A
 * default-network callback calls refresh, which compares each new reading with the last one stored
 * and posts only the changes to the listener lists on the main thread. The stored last values
 * serve only that comparison; the public queries never read them.
 */
package com.cyvarel.live.base.net.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the default network through ConnectivityManager and tells listeners, on the main thread,
 * when connectivity comes or goes (status listeners) and when the connection type changes (type
 * listeners). Before init every query answers from the system directly when it can, else "not
 * connected".
 */
object NetConnectManager {

    private const val TAG = "NetConnectManager"

    private val mainHandler = Handler(Looper.getMainLooper())
    private val statusListeners = CopyOnWriteArrayList<(Boolean) -> Unit>()
    private val typeListeners = CopyOnWriteArrayList<(ConnectType) -> Unit>()

    private var connectivityManager: ConnectivityManager? = null

    @Volatile
    private var initialized = false

    @Volatile
    private var lastConnected = false

    @Volatile
    private var lastType = ConnectType.None

    /** Later calls are ignored. */
    @Synchronized
    fun init(context: Context) {
        // A second call returns here, so however often init runs, only one callback is registered.
        if (initialized) return
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager = cm
        // The starting reading is stored before the callback is registered, so the callback's
        // first refresh compares against the state at init and posts nothing if the network is
        // unchanged.
        lastType = queryType()
        lastConnected = lastType != ConnectType.None
        // Set before registering, so the queries still read the system if registration fails; only
        // the change listeners then stay silent.
        initialized = true
        try {
            // The system runs these callbacks off the main thread, which is why refresh posts to
            // mainHandler and the last values are volatile.
            cm?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = refresh()
                override fun onLost(network: Network) = refresh()
                override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) = refresh()
            })
        } catch (e: Exception) {
            HyLog.e(TAG, "registerDefaultNetworkCallback failed [${e.message}]")
        }
    }

    fun isInitialized(): Boolean = initialized

    fun isConnected(): Boolean = if (initialized) queryType() != ConnectType.None else false

    fun isWifiConnected(): Boolean = getConnectType() == ConnectType.Wifi

    fun getConnectType(): ConnectType = if (initialized) queryType() else ConnectType.None

    fun addNetStatusChangeListener(listener: (Boolean) -> Unit) {
        // A second add of the same lambda instance registers nothing. Removal needs that same
        // instance, since a new lambda with the same body is a different object.
        statusListeners.addIfAbsent(listener)
    }

    fun removeNetStatusChangeListener(listener: (Boolean) -> Unit) {
        statusListeners.remove(listener)
    }

    fun addNetTypeChangeListener(listener: (ConnectType) -> Unit) {
        typeListeners.addIfAbsent(listener)
    }

    fun removeNetTypeChangeListener(listener: (ConnectType) -> Unit) {
        typeListeners.remove(listener)
    }

    /** Re-reads the network and notifies only what changed. */
    private fun refresh() {
        val type = queryType()
        val connected = type != ConnectType.None
        // A handover from Wi-Fi to cellular reads Mobile with connected still true, so only type
        // listeners hear Mobile. Losing cellular then changes both, and status listeners hear
        // false before type listeners hear None.
        val statusChanged = connected != lastConnected
        val typeChanged = type != lastType
        lastConnected = connected
        lastType = type
        if (!statusChanged && !typeChanged) return
        HyLog.d(TAG, "network changed connected=$connected type=$type")
        // connected and type are locals captured here, so listeners get this refresh's values even
        // if another refresh runs before the post executes.
        mainHandler.post {
            if (statusChanged) statusListeners.forEach { it(connected) }
            if (typeChanged) typeListeners.forEach { it(type) }
        }
    }

    private fun queryType(): ConnectType {
        val cm = connectivityManager ?: return ConnectType.None
        return try {
            val network = cm.activeNetwork
            val caps = network?.let { cm.getNetworkCapabilities(it) }
            when {
                caps != null -> when {
                    // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports
                    // reports Wifi. One with neither reports Other.
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectType.Wifi
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectType.Mobile
                    else -> ConnectType.Other
                }
                // Older answers (and Robolectric) may give only the NetworkInfo.
                else -> {
                    @Suppress("DEPRECATION")
                    val info = cm.activeNetworkInfo
                    @Suppress("DEPRECATION")
                    when {
                        // A NetworkInfo that exists but is not connected, for example while still
                        // connecting, counts as None.
                        info == null || !info.isConnected -> ConnectType.None
                        info.type == ConnectivityManager.TYPE_WIFI -> ConnectType.Wifi
                        info.type == ConnectivityManager.TYPE_MOBILE -> ConnectType.Mobile
                        else -> ConnectType.Other
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure of the system calls reads as not connected instead of reaching callers
            // or listeners.
            ConnectType.None
        }
    }
}
