/*
 * Builds a reachability snapshot by combining connection state and type from NetConnectManager
 * with the active network's capabilities from ConnectivityManager, then publishes only changed
 * snapshots to listeners through the main looper. Any status or type change from NetConnectManager
 * recomputes the snapshot: an Up result is published at once, while a Down result is held for
 * DOWN_DEBOUNCE_MS and dropped if an Up arrives first. The listeners, lastState and pendingDown
 * fields are the shared state. Nothing is produced until init has run, so getState returns null
 * before it.
 */
package com.cyvarel.live.base.net.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

/**
 * 统一的“可达性状态”中心。
 * 它通过聚合 NetConnectManager + ConnectivityManager，并在短暂的 DOWN 情况下做防抖。
 */
object NetworkReachabilityCenter {
    /**
     * 对外暴露的“当前可达状态”数据模型。
     * - [availability]：是否“当前可达”（已做防抖处理）
     * - [type]：底层网络类型（Wi‑Fi/蜂窝/无）
     * - [validated]：系统是否已验证该网络真实可出网
     * - [metered]：是否计费网络（有 NOT_METERED 能力时为否；否则回退 isActiveNetworkMetered）
     */
    data class State(
        /** 可达性状态：Up=可用，Down=当前没有可用网络 */
        val availability: Availability,
        /** 网络类型：Wi‑Fi/蜂窝/无 */
        val type: Type,
        /** 系统是否已验证该网络真实可出网（hasCapability(VALIDATED)） */
        val validated: Boolean,
        /** 是否计费网络（不直接用于判定可达） */
        val metered: Boolean
    )

    /**
     * 防抖过的“可达性”状态。
     */
    enum class Availability { Up, Down }
    /**
     * 当前激活网络类型（观测字段；不用于直接判定可达性）。
     */
    enum class Type { Wifi, Mobile, None }

    /**
     * Every listener callback, every emitCurrent delivery and the delayed Down task run through
     * this main-looper handler.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The set keeps registration order for dispatch, and adding the same lambda instance twice has
     * no effect.
     */
    private val listeners = LinkedHashSet<(State) -> Unit>()

    private var initialized = false
    private var appContext: Context? = null
    private var lastState: State? = null
    // 暂存的“延迟 DOWN”任务（防抖实现：窗口内若又回到 Up，则取消 pendingDown）
    private var pendingDown: Runnable? = null

    /**
     * Calling init again does nothing. Status and type listeners both trigger a recompute, and the
     * first snapshot is dispatched without the Down delay.
     */
    fun init(context: Context) {
        if (initialized) return

        if (!NetConnectManager.isInitialized()) {
            NetConnectManager.init(context.applicationContext)
        }
        // Until this is set, getCurrentState has no ConnectivityManager, so validated is false and
        // metered is true.
        appContext = context.applicationContext
        initialized = true

        NetConnectManager.addNetStatusChangeListener {
            onNetworkChanged()
        }

        NetConnectManager.addNetTypeChangeListener {
            onNetworkChanged()
        }

        // 初始状态无需防抖：用于上层首次启动直接得到当前可达性
        dispatchIfChanged(getCurrentState())
    }

    /**
     * Off the main thread, the add is posted, so the listener joins only when that task runs.
     * emitCurrent always delivers lastState asynchronously, and delivers nothing while it is still
     * null.
     */
    fun addListener(listener: (State) -> Unit, emitCurrent: Boolean = true) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listeners.add(listener)
            if (emitCurrent) lastState?.let { state -> handler.post { listener(state) } }
            return
        }

        handler.post {
            listeners.add(listener)
            if (emitCurrent) lastState?.let { state -> handler.post { listener(state) } }
        }
    }

    /**
     * From another thread the removal is posted, so callbacks can still arrive until that task has
     * run.
     */
    fun removeListener(listener: (State) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listeners.remove(listener)
            return
        }

        handler.post { listeners.remove(listener) }
    }

    /**
     * During a pending Down window this still returns the previous Up state, because lastState
     * changes only in dispatchIfChanged.
     */
    fun getState(): State? = lastState

    private val DOWN_DEBOUNCE_MS: Long = 500

    /**
     * Example: Down at 0 ms schedules the delayed task, Up at 200 ms cancels it, and if that Up
     * equals lastState nothing is dispatched. With no Up before 500 ms, the Down is published.
     */
    internal fun onNetworkChanged() {
        val current = getCurrentState()
        if (current.availability == Availability.Down) {
            // 延后 DOWN：同一窗口里出现 Down -> Up 的 flap 时，不会把 DOWN 抖给上层
            scheduleDown(current)
            return
        }

        // Up 永远立即生效，并取消任何之前的 pending down
        cancelPendingDown()
        dispatchIfChanged(current)
    }

    /**
     * When several Down results fall in one window, the State captured by the first one is the one
     * published, even if later ones differ in type or metered.
     */
    private fun scheduleDown(current: State) {
        // 只保留一个 pending DOWN 任务：
        // - 同一窗口内重复 DOWN 不需要反复计时；
        // - 如果窗口内又出现 Up，会由 cancelPendingDown() 直接取消。
        if (pendingDown != null) {
            return
        }

        val r = Runnable {
            // Clearing the field first lets the next Down start a new window.
            pendingDown = null
            // 到期未被取消则发布 DOWN
            dispatchIfChanged(current)
        }

        pendingDown = r
        handler.postDelayed(r, DOWN_DEBOUNCE_MS)
    }

    private fun cancelPendingDown() {
        pendingDown?.let { handler.removeCallbacks(it) }
        pendingDown = null
    }

    private fun dispatchIfChanged(state: State) {
        // Equality covers all four fields of the data class, so a change only in validated or
        // metered while Up is still published.
        if (state == lastState) return
        // lastState is stored even with no listeners, so a later addListener with emitCurrent
        // receives it.
        lastState = state
        if (listeners.isEmpty()) return

        handler.post {
            // The listener set is copied when the posted task runs, so a callback may add or
            // remove listeners without disturbing this loop.
            listeners.toList().forEach { it.invoke(state) }
        }
    }

    private fun getCurrentState(): State {
        val ctx = appContext

        val sdkKnown = try {
            NetConnectManager.isConnected()
        } catch (_: Throwable) {
            // If the SDK call throws, the result counts as not connected and becomes a Down.
            false
        }

        // Only NetConnectManager decides availability; validated and metered are informational.
        val availability = if (sdkKnown) Availability.Up else Availability.Down

        val type = try {
            when (NetConnectManager.getConnectType()) {
                ConnectType.Wifi -> Type.Wifi
                ConnectType.Mobile -> Type.Mobile
                else -> Type.None
            }
        } catch (_: Throwable) {
            Type.None
        }

        val cm = ctx?.getSystemService(ConnectivityManager::class.java)
        val activeNetwork = cm?.activeNetwork
        val caps = if (activeNetwork != null && cm != null) cm.getNetworkCapabilities(activeNetwork) else null

        // validated 是系统视角“能上网”的信号
        val validated = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

        // metered：有 NOT_METERED 能力时为否；否则回退 isActiveNetworkMetered，无 ConnectivityManager 时视为计费
        val metered = if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) == true) {
            false
        } else {
            // With no ConnectivityManager, for example before init, the network counts as metered.
            cm?.isActiveNetworkMetered ?: true
        }

        return State(
            availability = availability,
            type = type,
            validated = validated,
            metered = metered,
        )
    }
}
