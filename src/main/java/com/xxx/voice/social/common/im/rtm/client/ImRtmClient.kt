package com.xxx.voice.social.common.im.rtm.client

import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.rtm.client.internal.ImRtmClientInternal
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketConnection

/**
 * IM 长连接
 */
abstract class ImRtmClient {
	/**
	 * Entry point for callers; the concrete client comes from ImRtmClientInternal.
	 */
	companion object {
		/**
		 * JvmStatic lets Java code call ImRtmClient.create() directly, without going through
		 * Companion.
		 */
		@JvmStatic
		fun create(): ImRtmClient = ImRtmClientInternal.create()
	}

	/**
	 * 载入配置
	 */
	abstract fun configure(action: ImRtmClientConfigurable.() -> Unit)

	/**
	 * 连接 WebSocket 服务器
	 */
	abstract fun connect()

	/**
	 * 尝试重连 WebSocket 服务器
	 */
	abstract fun tryReconnect()

	/**
	 * 主动断开 WebSocket 服务器，注意清理资源
	 */
	abstract fun disconnect()

	/**
	 * 释放 ImRtmClient，不再生效
	 */
	abstract fun release()


	/**
	 * 添加 socket 消息拦截器
	 */
	abstract fun addInterceptor(interceptor: ConnectorSocketConnection.Interceptor<WsReceivedMessage>)

	/**
	 * 移除 socket 消息拦截器
	 */
	abstract fun removeInterceptor(interceptor: ConnectorSocketConnection.Interceptor<WsReceivedMessage>)
}
