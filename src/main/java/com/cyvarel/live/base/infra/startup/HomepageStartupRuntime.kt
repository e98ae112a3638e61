/*
 * Holds one process-wide startup snapshot: the first installIfAbsent wins, and later calls get
 * that snapshot back until clear empties it.
 */
package com.cyvarel.live.base.infra.startup

internal object HomepageStartupRuntime {
    enum class Mode {
        LEGACY,
        OPTIMIZED,
    }

    data class Snapshot(
        val mode: Mode,
        val uid: Long,
        val generation: Long,
        val roomListCacheTtlSeconds: Long,
    )

    @Volatile
    private var snapshot: Snapshot? = null

    fun installIfAbsent(value: Snapshot): Snapshot = synchronized(this) {
        snapshot ?: value.also { snapshot = it }
    }

    fun current(): Snapshot? = snapshot

    /**
     * False while no snapshot is installed.
     */
    fun isOptimized(): Boolean = snapshot?.mode == Mode.OPTIMIZED

    fun clear() = synchronized(this) {
        snapshot = null
    }
}
