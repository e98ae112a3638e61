/*
 * Abstract contract for a socket connection that carries messages of type MSG: it connects either
 * fire-and-forget or through a Single of the result, sends JSON, builder or packet forms, and
 * reacts to app foreground and network changes. Interceptors added here can each veto an incoming
 * message before it is handled.
 */
package com.xxx.voice.social.common.im.rtm.core.connector

import com.xxx.voice.social.common.im.protocol.rtm.ws.WsMessagePacket
import io.reactivex.Single
import org.json.JSONObject

abstract class ConnectorSocketConnection<MSG> {

    abstract fun connect()

    abstract fun connectWith(): Single<Boolean>

    abstract fun sendMessage(message: JSONObject?): Boolean

    abstract fun sendMessage(message: WsMessagePacket.JsonBuilder?): Boolean

    abstract fun sendMessage(message: WsMessagePacket?): Boolean

    abstract fun isConnected(): Boolean

    abstract fun release()

    abstract fun onAppStatusChanged(isForeground: Boolean)

    abstract fun onNetworkStatusChanged(available: Boolean)

    abstract fun addInterceptor(interceptor: Interceptor<MSG>)

    abstract fun removeInterceptor(interceptor: Interceptor<MSG>)

    interface Interceptor<MSG> {

        /**
         * 拦截消息
         * @return true = 拦截该消息, false = 不拦截该消息
         */
        fun interceptMessage(message: MSG): Boolean
    }

}
