package com.xxx.voice.social.common.im.rtm.client

import com.xxx.voice.social.common.im.rtm.client.connection.ClientConnectionBuilder

/**
 * IMClient 配置接口
 */
interface ImRtmClientConfigurable {
	/**
	 * 配置链接
	 */
	fun connection(action: ClientConnectionBuilder.() -> Unit)
}
