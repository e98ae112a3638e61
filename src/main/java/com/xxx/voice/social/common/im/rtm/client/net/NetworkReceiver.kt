package com.xxx.voice.social.common.im.rtm.client.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.rtm.client.connection.WsConnectionManager

/**
 * Listens for connectivity broadcasts and tells WsConnectionManager whether a network is
 * available, so the connections it manages can resume their heartbeat.
 */
class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        WsConnectionManager.getInstance().onNetworkStatusChanged(isAvailable(context))
    }

    companion object {
        private const val TAG = "NetworkReceiver"

        /**
         * Registers a new receiver on the given context; a failed registration is logged and gives
         * null.
         */
        @JvmStatic
        fun tryRegister(context: Context): NetworkReceiver? {
            return try {
                NetworkReceiver().also {
                    @Suppress("DEPRECATION")
                    context.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                }
            } catch (e: Exception) {
                VscLog.e(TAG, "register failed", e)
                null
            }
        }

        @Suppress("DEPRECATION")
        private fun isAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return cm?.activeNetworkInfo?.isConnected == true
        }
    }
}
