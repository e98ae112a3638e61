/*
 * Defines the transport contract that LiveConnection builds on. An owner sets the data and state
 * listeners, then calls connect, sends JSON messages, and finally disconnects or releases.
 * Implementations report progress and failures through LongConnectionListener.
 */
package com.cyvarel.live.base.infra.connection

import org.json.JSONException
import org.json.JSONObject

abstract class BaseLongConnection {
    var onNewDataListener: OnNewDataListener? = null

    var longConnectionListener: LongConnectionListener? = null

    interface OnNewDataListener {
        @Throws(JSONException::class)
        fun onNewData(data: JSONObject?)
    }

    interface LongConnectionListener {
        fun onConnected()
        fun onStartConnect()
        fun onConnecting()
        fun onRetry()
        fun onClosing()
        fun onClosed()
        fun onFailure(code: Int, msg: String?)
    }

    abstract fun connect()
    abstract fun disconnect()
    abstract fun sendMsg(msg: JSONObject)
    abstract val isConnected: Boolean

    abstract fun release()
}
