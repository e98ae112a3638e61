/*
 * Abstract builder that collects a WebSocket URL supplier plus a request factory with sender id,
 * then produces an ImRtmConnection through create(); the String overload of url wraps the fixed
 * value in a Supplier.
 */
package com.xxx.voice.social.common.im.rtm.client.connection

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.rtm.client.internal.ImRtmConnectionBuilder
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketRequestFactory

/**
 * 客户端连接构造
 */
abstract class ClientConnectionBuilder {
	/**
	 * newBuilder returns a fresh ImRtmConnectionBuilder on each call, so builders are not shared.
	 */
	companion object {
		@JvmStatic
		fun newBuilder(): ClientConnectionBuilder = ImRtmConnectionBuilder()
	}

	/**
	 * 设置 WebSocket 访问地址
	 */
	abstract fun url(url: Supplier<String>): ClientConnectionBuilder

	/**
	 * 设置 WebSocket 访问地址
	 */
	fun url(url: String) = url(Supplier { url })

	/**
	 * 设置 WebSocket 访问请求（Request/Headers）
	 */
	abstract fun webSocketRequestFactory(factory: WebSocketRequestFactory, fromUserId: Long): ClientConnectionBuilder

	/**
	 * 创建连接
	 */
	abstract fun create(): ImRtmConnection
}
