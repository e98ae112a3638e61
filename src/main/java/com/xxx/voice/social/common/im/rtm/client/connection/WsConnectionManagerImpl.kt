/*
 * Singleton that keeps attached connections and relays network and app-state events to each; the
 * foreground flag starts as true until onAppStatusChanged reports otherwise.
 */
package com.xxx.voice.social.common.im.rtm.client.connection

import android.content.Context
import com.xxx.voice.social.common.im.rtm.client.net.NetworkReceiver
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketConnection
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ws 连接管理中心，统一管理网络状态变更和前后台状态变更
 */
internal object WsConnectionManagerImpl : WsConnectionManager() {
	/**
	 * Insertion-ordered set: attaching the same connection twice keeps one entry, and events reach
	 * connections in attach order.
	 */
	private val mConnections = linkedSetOf<ConnectorSocketConnection<*>>()
	private val mIsForeground = AtomicBoolean(true)
	private var mNetworkReceiver: NetworkReceiver? = null

	/**
	 * 网络变更
	 */
	override fun onNetworkStatusChanged(available: Boolean) {
		// Iterates over a copied list so a connection that attaches or detaches during its
		// callback cannot modify the set mid-iteration.
		mConnections.toList().forEach { it.onNetworkStatusChanged(available) }
	}

	/**
	 * 前后台将改变
	 */
	override fun onAppStatusChanged(isForeground: Boolean) {
		// Stored before notifying, so connections calling isForeground() inside their callback see
		// the new state.
		mIsForeground.set(isForeground)
		mConnections.toList().forEach { it.onAppStatusChanged(isForeground) }
	}

	/**
	 * 添加连接管理
	 */
	override fun attachConnection(connection: ConnectorSocketConnection<*>) {
		mConnections.add(connection)
	}

	/**
	 * 移除连接管理
	 */
	override fun detachConnection(connection: ConnectorSocketConnection<*>) {
		mConnections.remove(connection)
	}

	/**
	 * 是否前台
	 */
	override fun isForeground(): Boolean {
		return mIsForeground.get()
	}

	/**
	 * 初始化网络广播监听
	 */
	override fun initNetworkReceiver(context: Context) {
		mNetworkReceiver = NetworkReceiver.tryRegister(context)
	}
}
