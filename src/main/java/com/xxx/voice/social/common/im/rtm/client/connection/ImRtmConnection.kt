package com.xxx.voice.social.common.im.rtm.client.connection

import com.xxx.voice.social.common.im.rtm.client.connection.base.BaseClientConnection
import com.xxx.voice.social.common.im.rtm.client.internal.BuilderConfig

/**
 * IM 客户端连接
 */
abstract class ImRtmConnection(
	config: BuilderConfig
) : BaseClientConnection(config.wsUrl, config.webSocketRequestFactory, config.gson, config.fromUserId) {

	/**
	 * 重置心跳周期
	 */
	abstract fun resetHeartbeatInterval()

	/**
	 * 尝试发送心跳消息
	 */
	abstract fun trySendHeartbeat()
}
