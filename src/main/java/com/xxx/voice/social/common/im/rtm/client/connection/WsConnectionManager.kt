/*
 * Abstract hub that tracks socket connections and relays network availability and foreground or
 * background changes to them.
 */
package com.xxx.voice.social.common.im.rtm.client.connection

import android.content.Context
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketConnection

/**
 * Ws 连接管理中心
 */
abstract class WsConnectionManager {
	/**
	 * getInstance always returns the WsConnectionManagerImpl object, so every caller shares one
	 * set of attached connections.
	 */
	companion object {
		@JvmStatic
		fun getInstance(): WsConnectionManager = WsConnectionManagerImpl
	}

	/**
	 * 初始化网络广播监听
	 */
	abstract fun initNetworkReceiver(context: Context)

	/**
	 * 网络变更
	 */
	abstract fun onNetworkStatusChanged(available: Boolean)

	/**
	 * 前后台将改变
	 */
	abstract fun onAppStatusChanged(isForeground: Boolean)

	/**
	 * 添加连接管理
	 */
	abstract fun attachConnection(connection: ConnectorSocketConnection<*>)

	/**
	 * 移除连接管理
	 */
	abstract fun detachConnection(connection: ConnectorSocketConnection<*>)

	/**
	 * 是否前台
	 */
	abstract fun isForeground(): Boolean
}
