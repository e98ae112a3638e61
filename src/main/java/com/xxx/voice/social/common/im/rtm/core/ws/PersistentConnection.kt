/*
 * Contract for a long-lived connection: a URL, a listener for lifecycle events, integer ready
 * states with debug names, and operations to connect, send, close and release. Implementations
 * push incoming text to ConnectionListener.onMessage, whose result says whether the data is valid.
 */
package com.xxx.voice.social.common.im.rtm.core.ws

abstract class PersistentConnection {

    abstract val url: String

    abstract var connectionListener: ConnectionListener?

    abstract val lastActiveTime: Long

    /**
     * CONNECTED is an alias of OPEN, so both equal 1. DISCONNECTED (-1) and RELEASED (-100) lie
     * outside the 0–3 range.
     */
    interface ReadyState {
        companion object {
            const val DISCONNECTED = -1
            const val CONNECTING = 0
            const val OPEN = 1
            const val CONNECTED = OPEN
            const val CLOSING = 2
            const val CLOSED = 3
            const val RELEASED = -100

            private val DEBUG_NAMES = mapOf(
                    DISCONNECTED to "DISCONNECTED($DISCONNECTED)",
                    RELEASED to "RELEASED($RELEASED)",
                    CONNECTING to "CONNECTING($CONNECTING)",
                    OPEN to "OPEN($OPEN)",
                    CLOSING to "CLOSING($CLOSING)",
                    CLOSED to "CLOSED($CLOSED)"
            )

            /**
             * Unknown values fall back to the bare number; for example, 7 gives "7" while 1 gives
             * "OPEN(1)".
             */
            fun toReadyStateString(state: Int): String {
                return DEBUG_NAMES[state]?.toString() ?: state.toString()
            }
        }
    }

    abstract val readyState: Int

    abstract fun onMessage(data: String): Boolean

    abstract fun connect()

    /**
     * asBinary defaults to true, so strings go out as binary frames unless text is requested.
     */
    abstract fun send(data: String?, asBinary: Boolean = true): Boolean

    abstract fun send(data: ByteArray?): Boolean

    /**
     * 1000 is the normal-closure status code from the WebSocket standard.
     */
    abstract fun close(code: Int = 1000, reason: String? = "")

    abstract fun release()

    abstract fun isConnected(): Boolean

    interface ConnectionListener {
        fun onConnecting()
        fun onConnected()
        fun onStartConnect()
        /**
         * @param data WebSocket服务器发送的数据
         * @return true = 该数据验证有效, false = 该数据需要关闭套接字
         */
        fun onMessage(data: String): Boolean
        fun onClosed()
        fun onFailure(code: Int, msg: String?)
        fun onClosing()
        fun onRetry()
    }

}
