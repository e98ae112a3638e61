/*
 * Preloads a user's bottom and top homepage tab snapshots on background threads and delivers them
 * to waiting callbacks on the main thread. Either preload or await opens a load under the object's
 * monitor and gives it a fresh token. startLoad reads the content region first, then loads the two
 * providers as separate tasks. Each completion checks the token, so results from a replaced or
 * reset load are dropped. When both halves exist, the combined snapshot is cached and every queued
 * callback is dispatched. Dispatch rechecks the runtime, session generation and account, then
 * activates a session token and publishes the snapshot that current returns.
 */
package com.cyvarel.live.app.biz.main.startup

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabProvider
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.room.biz.home.entrance.RoomTopTabProvider
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode

internal object HomepageTabStartupCoordinator {
    data class Snapshot(
        val bottom: BottomTabProvider.Snapshot,
        val top: RoomTopTabProvider.Snapshot,
        val sessionToken: HomepageSessionToken
    )

    private data class ReadySnapshot(
        val uid: Long,
        val contentRegion: String,
        val bottom: BottomTabProvider.Snapshot,
        val top: RoomTopTabProvider.Snapshot
    )

    /**
     * One in-flight load; its mutable fields are written only under the object's monitor, and
     * token tells its results apart from those of any later load for the same uid.
     */
    private data class ActiveLoad(
        val token: Long,
        val uid: Long,
        val callbacks: MutableList<PendingCallback> = mutableListOf(),
        var contentRegion: String = "",
        var bottom: BottomTabProvider.Snapshot? = null,
        var top: RoomTopTabProvider.Snapshot? = null
    )

    private data class PendingCallback(
        val runtime: HomepageStartupRuntime.Snapshot,
        val callback: (Snapshot) -> Unit
    )

    private data class Completion(
        val ready: ReadySnapshot,
        val callbacks: List<PendingCallback>
    )

    private val threadIndex = AtomicInteger(0)
    /**
     * Two threads let the bottom and top loads, queued after the region lookup, run at the same
     * time.
     */
    private val cacheExecutor = Executors.newFixedThreadPool(2) { runnable ->
        Thread(runnable, "homepage-tab-cache-${threadIndex.incrementAndGet()}")
    }
    private val mainHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Handler(Looper.getMainLooper())
    }

    /**
     * nextToken, activeLoad and readySnapshot are guarded by synchronized(this); publishedSnapshot
     * is volatile instead because current reads it without the lock.
     */
    private var nextToken = 0L
    private var activeLoad: ActiveLoad? = null
    private var readySnapshot: ReadySnapshot? = null

    @Volatile
    private var publishedSnapshot: Snapshot? = null

    fun preload(uid: Long) {
        val load = synchronized(this) {
            // A uid already loaded or loading is a no-op; a different uid starts over, and
            // newActiveLoad discards the previous uid's cached result.
            if (readySnapshot?.uid == uid || activeLoad?.uid == uid) {
                return
            }
            newActiveLoad(uid)
        }
        startLoad(load)
    }

    fun await(runtime: HomepageStartupRuntime.Snapshot, callback: (Snapshot) -> Unit) {
        // Callers in any other mode are never called back.
        if (runtime.mode != HomepageStartupRuntime.Mode.OPTIMIZED) {
            return
        }

        val pending = PendingCallback(runtime, callback)
        var immediate: ReadySnapshot? = null
        var startedLoad: ActiveLoad? = null

        synchronized(this) {
            immediate = readySnapshot?.takeIf { it.uid == runtime.uid }
            if (immediate == null) {
                val load = activeLoad?.takeIf { it.uid == runtime.uid } ?: newActiveLoad(runtime.uid).also {
                    startedLoad = it
                }
                load.callbacks.add(pending)
            }
        }

        startedLoad?.let(::startLoad)
        // Starting the load and dispatching happen outside the lock, because dispatch may run the
        // callback synchronously on the main thread.
        immediate?.let { dispatch(pending, it) }
    }

    fun current(runtime: HomepageStartupRuntime.Snapshot): Snapshot? {
        val snapshot = publishedSnapshot ?: return null
        // All three must match: a snapshot published for generation 3 returns null to a runtime at
        // generation 4, or once the registry has moved to another session.
        if (snapshot.sessionToken.uid != runtime.uid
            || snapshot.sessionToken.generation != runtime.generation
            || !HomepageSessionRegistry.isCurrent(snapshot.sessionToken)
        ) {
            return null
        }
        return snapshot
    }

    fun reset() {
        synchronized(this) {
            // Advancing the token makes every pending completion of the old load fail its token
            // check.
            nextToken++
            activeLoad = null
            readySnapshot = null
            publishedSnapshot = null
        }
    }

    private fun newActiveLoad(uid: Long): ActiveLoad {
        val token = ++nextToken
        return ActiveLoad(
            token = token,
            uid = uid
        ).also {
            // Replacing activeLoad also drops the callbacks queued on the previous load object.
            activeLoad = it
            readySnapshot = null
            publishedSnapshot = null
        }
    }

    private fun startLoad(load: ActiveLoad) {
        cacheExecutor.execute {
            // A lookup that throws continues with an empty region rather than aborting the load.
            val contentRegion = runCatching { ContentRegionHelper.getContentRegionArea() }
                .getOrDefault("")
            synchronized(this) {
                val active = activeLoad
                // A reset or newer load during the region lookup abandons this one before any
                // provider is called.
                if (active?.token != load.token) {
                    return@execute
                }
                active.contentRegion = contentRegion
            }
            cacheExecutor.execute {
                completeBottom(load.token, BottomTabProvider.loadInitial(load.uid, contentRegion))
            }
            cacheExecutor.execute {
                completeTop(load.token, RoomTopTabProvider.loadInitial(load.uid, contentRegion))
            }
        }
    }

    private fun completeBottom(token: Long, snapshot: BottomTabProvider.Snapshot) {
        val completion = synchronized(this) {
            val active = activeLoad
            if (active?.token != token) {
                return
            }
            active.bottom = snapshot
            // Returns null until the other half has arrived, so only the second of the two
            // completions dispatches.
            finishIfReady(active)
        }
        completion?.let(::dispatchAll)
    }

    private fun completeTop(token: Long, snapshot: RoomTopTabProvider.Snapshot) {
        val completion = synchronized(this) {
            val active = activeLoad
            if (active?.token != token) {
                return
            }
            active.top = snapshot
            finishIfReady(active)
        }
        completion?.let(::dispatchAll)
    }

    private fun finishIfReady(active: ActiveLoad): Completion? {
        val bottom = active.bottom ?: return null
        val top = active.top ?: return null
        val ready = ReadySnapshot(active.uid, active.contentRegion, bottom, top)
        readySnapshot = ready
        activeLoad = null
        // Callbacks are copied so they can be dispatched after the lock is released.
        return Completion(ready = ready, callbacks = active.callbacks.toList())
    }

    private fun dispatchAll(completion: Completion) {
        completion.callbacks.forEach { dispatch(it, completion.ready) }
    }

    private fun dispatch(pending: PendingCallback, ready: ReadySnapshot) {
        val task = Runnable {
            // The runtime, generation and logged-in user must all be unchanged since await queued
            // this callback; otherwise it is silently skipped.
            val stillCurrent = HomepageStartupRuntime.current() == pending.runtime
                && HomepageSessionRegistry.isGenerationCurrent(
                    pending.runtime.uid,
                    pending.runtime.generation
                )
                && AccountManager.instance.currentUserId == pending.runtime.uid
            if (!stillCurrent) {
                return@Runnable
            }

            // A null token from the registry also skips delivery, leaving publishedSnapshot
            // unchanged.
            val token = HomepageSessionRegistry.activate(
                uid = ready.uid,
                contentRegion = ready.contentRegion,
                requestGeneration = pending.runtime.generation
            ) ?: return@Runnable
            val snapshot = Snapshot(
                bottom = ready.bottom,
                top = ready.top,
                sessionToken = token
            )
            // Set before the callback runs, so current already returns this snapshot from inside
            // the callback.
            publishedSnapshot = snapshot
            pending.callback(snapshot)
        }
        // Already on the main thread runs the task inline; any other thread posts it to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }
}
