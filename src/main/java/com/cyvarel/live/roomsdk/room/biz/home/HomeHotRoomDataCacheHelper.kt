/*
 * Coordinates a one-shot preload of the homepage hot room list for the current homepage session.
 * It combines a network room-list request, a second counted step and an optional on-disk snapshot
 * read. preload, preloadByUp or addObserver start the work. Results pass through requestFinish and
 * handleDiskSnapshotRead into tryCompletePreloadLocked, which moves state from 1 to 2.
 * dispatchPreloadCompletion and usedCache then hand the data to the registered listener. Mutable
 * fields are changed under the object's monitor, and a request generation plus session token make
 * late callbacks from cleared or replaced requests do nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardGetResponse
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

object HomeHotRoomDataCacheHelper {
    private const val PRELOAD_STATE_NOT_STARTED = "not_started"
    private const val PRELOAD_STATE_LOADING = "loading"
    private const val PRELOAD_STATE_FINISHED_SUCCESS = "finished_success"
    private const val PRELOAD_STATE_FINISHED_EMPTY = "finished_empty"
    private const val PRELOAD_STATE_FAILED = "failed"
    private const val DATA_SOURCE_PRELOAD_CACHE = "preload_cache"
    private const val DATA_SOURCE_WAITING_PRELOAD = "waiting_preload"
    private const val DATA_SOURCE_NETWORK_REQUEST = "network_request"
    private const val DATA_SOURCE_FAILED = "failed"
    private const val DATA_SOURCE_EMPTY = "empty"
    private const val NETWORK_RECOVERY_LOG_TAG = "HomeNetworkRecovery"
    /**
     * Single background thread for startup disk reads, so successive startup reads run in
     * submission order.
     */
    private val startupDiskExecutor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "homepage-hot-cache")
    }
    /**
     * Bumped by each startup read and by clear; a finishing startup read stores its result only if
     * the token it captured is still the latest, so an older or cleared read cannot overwrite
     * newer state.
     */
    private var startupDiskReadToken: Long = 0L
    /**
     * Startup read result, kept until preloadDiskSnapshot takes it for a session with matching
     * uid, content region and TTL.
     */
    private var startupDiskSnapshot: StartupDiskSnapshot? = null
    /**
     * Callbacks waiting for the running preload; copied into a PreloadCompletion and cleared when
     * it completes.
     */
    private val preloadCompletionCallbacks = mutableListOf<(Boolean) -> Unit>()
    /**
     * Incremented when a preload starts and on clear or cancellation; asynchronous work carries
     * the value it started with and is ignored by isRequestCurrent once the two differ.
     */
    private var preloadRequestGeneration: Long = 0L
    /**
     * Snapshot write deferred by persistNetworkSnapshot until the content region is known;
     * replayed by onContentRegionResolved.
     */
    private var pendingSnapshotWrite: PendingSnapshotWrite? = null

    /**
     * Latest accepted network room list, or null after a failure or reset.
     */
    var mRoomListJson: RoomListJson? = null
    /**
     * Number of finished preload steps; tryCompletePreloadLocked needs at least two. Replaced with
     * a new instance on each reset.
     */
    private var counter = AtomicInteger(0)
    /**
     * Outcome reported at completion: FAILED after a network error, otherwise success or empty
     * from getPreloadResult.
     */
    private var preloadResult: String = PRELOAD_STATE_NOT_STARTED
    // 0 - 未开始  1 - 请求中  2 - 请求完成
    private var state = AtomicInteger(0)
    /**
     * Holds the current request's network subscriptions so a reset can unsubscribe them.
     */
    private var preloadSubscriptions = CompositeSubscription()
    private var mOnRoomHotRequestListener: OnRoomHotRequestListener? = null
    private var diskReadResult: HomeHotRoomSnapshotStore.ReadResult? = null
    /**
     * Gate for completion after a network failure: while false, a failed preload waits for the
     * disk read so it can fall back to its snapshot.
     */
    private var diskReadFinished = false
    /**
     * True while a main-thread post of the disk snapshot is pending, preventing a second post.
     */
    private var diskInitialDeliveryScheduled = false
    /**
     * True once the listener has received the disk snapshot; afterwards the network result goes to
     * onNetworkRefresh instead of onFinish.
     */
    private var diskInitialDelivered = false
    private var preloadSessionToken: HomepageSessionToken? = null
    /**
     * Source tag put on the network Result: PRELOAD_NETWORK for preload, DIRECT_NETWORK for
     * preloadByUp.
     */
    private var requestSource: HomeHotRoomDataCacheHelper.Source = Source.PRELOAD_NETWORK
    private var roomListReceivedAtMillis: Long = 0L

    /**
     * Reads the stored snapshot before a session token exists, keyed by uid, content region and
     * TTL. A failing region lookup becomes an empty string and a failing read becomes an INVALID
     * result, so neither escapes the executor task. The result is stored only if no later call or
     * clear has bumped startupDiskReadToken meanwhile.
     */
    fun preloadDiskSnapshotForAppStartup(uid: Long, ttlSeconds: Long) {
        val token = synchronized(this) {
            startupDiskReadToken += 1L
            startupDiskSnapshot = null
            startupDiskReadToken
        }
        startupDiskExecutor.execute {
            val contentRegion = runCatching {
                ContentRegionHelper.getContentRegionArea()
            }.getOrDefault("")
            val result = runCatching {
                HomeHotRoomSnapshotStore.readForAppStartup(uid, contentRegion, ttlSeconds)
            }.getOrElse {
                HomeHotRoomSnapshotStore.ReadResult(null, HomeHotRoomSnapshotStore.CacheState.INVALID)
            }
            synchronized(this) {
                if (startupDiskReadToken == token) {
                    startupDiskSnapshot = StartupDiskSnapshot(uid, contentRegion, ttlSeconds, result)
                }
            }
        }
    }

    /**
     * Starts or joins the preload for a session token. onComplete gets true when data is usable (a
     * network result, or a disk snapshot after a network failure) and false for a null or stale
     * token or while another session's preload runs. It runs either right away or later on
     * whichever thread completes the preload. A reset by clear or usedCache discards it uncalled.
     */
    fun preload(
        sessionToken: HomepageSessionToken? = null,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        if (sessionToken == null || !HomepageSessionRegistry.isCurrent(sessionToken)) {
            onComplete?.invoke(false)
            return
        }

        var shouldPreload = false
        var requestGeneration = 0L
        // Decided under the lock: null means the caller continues (it started the preload or
        // queued onComplete), while true or false is an answer to report at once.
        val immediateSuccess = synchronized(this) {
            when (state.get()) {
                0 -> {
                    state.set(1)
                    requestGeneration = ++preloadRequestGeneration
                    preloadSessionToken = sessionToken
                    preloadResult = PRELOAD_STATE_LOADING
                    requestSource = Source.PRELOAD_NETWORK
                    // Outside optimized startup mode no disk read will report back, so the disk
                    // step counts as finished; in optimized mode it stays false until
                    // handleDiskSnapshotRead runs.
                    diskReadFinished = HomepageStartupRuntime.current()?.mode != HomepageStartupRuntime.Mode.OPTIMIZED
                    shouldPreload = true
                    if (onComplete != null) {
                        preloadCompletionCallbacks.add(onComplete)
                    }
                    null
                }

                1 -> {
                    // Joining is allowed only for the same session; a different token while
                    // loading gets false instead of waiting.
                    if (preloadSessionToken == sessionToken) {
                        if (onComplete != null) {
                            preloadCompletionCallbacks.add(onComplete)
                        }
                        null
                    } else {
                        false
                    }
                }

                2 -> {
                    // Already finished: succeed for the same session unless the network failed and
                    // no disk snapshot exists to fall back on. Example: FAILED with a snapshot
                    // read gives true.
                    preloadSessionToken == sessionToken &&
                        !(preloadResult == PRELOAD_STATE_FAILED && diskReadResult?.snapshot == null)
                }

                else -> false
            }
        }
        immediateSuccess?.let {
            onComplete?.invoke(it)
            return
        }
        // Reached when onComplete was queued on a running preload.
        if (!shouldPreload) return

        VolcReport.recordColdStartHomepagePreloadStart()
        // The three steps share one generation; the find-list step counts at once, the room-list
        // step counts when the network answers, and the disk read matters only for the failure
        // fallback.
        preloadDiskSnapshot(sessionToken, requestGeneration)
        preloadRoomList(sessionToken, requestGeneration)
        preloadFindList(sessionToken, requestGeneration)
    }

    /**
     * Preloads one page with explicit offset, direction, tab and kind, binding the listener at
     * once. No disk read takes part and the result is tagged DIRECT_NETWORK. With no session, or
     * while another preload is running, the listener immediately gets a null room list.
     */
    fun preloadByUp(offset: String?, direction: String?, tabId: Int?, kindId: Int?, onRoomHotRequestListener: OnRoomHotRequestListener) {
        val sessionToken = HomepageSessionRegistry.current()
        if (sessionToken == null) {
            onRoomHotRequestListener.onFinish(Result(null, Source.DIRECT_NETWORK))
            return
        }
        var preloadGeneration = 0L
        val shouldPreload = synchronized(this) {
            if (!state.compareAndSet(0, 1)) {
                false
            } else {
                preloadGeneration = ++preloadRequestGeneration
                preloadSessionToken = sessionToken
                preloadResult = PRELOAD_STATE_LOADING
                requestSource = Source.DIRECT_NETWORK
                diskReadFinished = true
                mOnRoomHotRequestListener = onRoomHotRequestListener
                true
            }
        }
        if (shouldPreload) {
            VolcReport.recordColdStartHomepagePreloadStart()
            // For "down" the extra step is counted before the request starts and no find-list step
            // follows; on either branch the counter reaches two only after the room-list response.
            if ("down" == direction) {
                requestFinish(sessionToken, preloadGeneration)
                preloadRoomList(sessionToken, preloadGeneration, offset, direction, tabId, kindId)
            }
            else {
                preloadRoomList(sessionToken, preloadGeneration, offset, direction, tabId, kindId)
                preloadFindList(sessionToken, preloadGeneration)
            }
        } else {
            onRoomHotRequestListener.onFinish(Result(null, Source.DIRECT_NETWORK))
        }
    }

    /**
     * Registers the single listener and delivers what is ready. A disk snapshot already read is
     * handed over on the caller's thread, once, while the preload is unfinished. A finished
     * preload is delivered through usedCache. An idle helper starts a new preload, or, with no
     * session, resets and reports a null list.
     */
    fun addObserver(onRoomHotRequestListener: OnRoomHotRequestListener) {
        VolcReport.recordColdStartHomepageObserverAdded(coldStartPreloadState())
        val snapshotResultToRender = synchronized(this) {
            mOnRoomHotRequestListener = onRoomHotRequestListener
            // Marking delivery under the same lock stops handleDiskSnapshotRead's main-thread post
            // from sending the snapshot a second time.
            diskReadResult?.takeIf {
                state.get() != 2 &&
                    !diskInitialDelivered &&
                    it.snapshot != null
            }?.also { diskInitialDelivered = true }
        }
        snapshotResultToRender?.let { result ->
            result.snapshot?.let { snapshot ->
                VolcReport.recordColdStartHomepageCacheUsed(Source.DISK_SNAPSHOT.value)
                onRoomHotRequestListener.onFinish(
                    Result(snapshot.roomList, Source.DISK_SNAPSHOT, snapshot)
                )
            }
        }
        // While loading (state 1) nothing more happens here; dispatchPreloadCompletion posts
        // usedCache once the preload completes.
        if (state.get() == 2) {
            usedCache(preloadRequestGeneration)
        } else if (state.get() == 0) {
            val sessionToken = HomepageSessionRegistry.current()
            if (sessionToken == null) {
                clear()
                onRoomHotRequestListener.onFinish(Result(null, Source.DIRECT_NETWORK))
            } else {
                preload(sessionToken)
            }
        }
    }

    /**
     * Counts as one finished step without a request of its own.
     */
    private fun preloadFindList(sessionToken: HomepageSessionToken, requestGeneration: Long) {
        requestFinish(sessionToken, requestGeneration)

    }

    /**
     * Supplies the disk step of a preload. A TTL of zero wipes all stored snapshots in the
     * background and, in optimized mode, reports a DISABLED read so a failed network result need
     * not wait. Outside optimized mode nothing is read. Otherwise the startup read is reused when
     * uid, region and TTL match, and is taken so it serves one preload only; failing that, the
     * pool reads afresh, mapping any exception to INVALID.
     */
    private fun preloadDiskSnapshot(sessionToken: HomepageSessionToken, requestGeneration: Long) {
        val runtime = HomepageStartupRuntime.current()
        if (runtime != null && runtime.roomListCacheTtlSeconds == 0L) {
            XLThreadPool.execute(HomeHotRoomSnapshotStore::clearAll)
            if (runtime.mode == HomepageStartupRuntime.Mode.OPTIMIZED) {
                handleDiskSnapshotRead(
                    sessionToken,
                    requestGeneration,
                    HomeHotRoomSnapshotStore.ReadResult(
                        null,
                        HomeHotRoomSnapshotStore.CacheState.DISABLED,
                    ),
                )
                return
            }
        }
        if (runtime == null || runtime.mode != HomepageStartupRuntime.Mode.OPTIMIZED) {
            return
        }
        val startupResult = synchronized(this) {
            startupDiskSnapshot?.takeIf {
                it.uid == sessionToken.uid &&
                    it.contentRegion == sessionToken.contentRegion &&
                    it.ttlSeconds == runtime.roomListCacheTtlSeconds
            }?.also {
                startupDiskSnapshot = null
            }?.result
        }
        if (startupResult != null) {
            handleDiskSnapshotRead(sessionToken, requestGeneration, startupResult)
            return
        }
        XLThreadPool.execute {
            val result = runCatching {
                HomeHotRoomSnapshotStore.read(sessionToken, runtime.roomListCacheTtlSeconds)
            }.getOrElse {
                HomeHotRoomSnapshotStore.ReadResult(
                    null,
                    HomeHotRoomSnapshotStore.CacheState.INVALID,
                )
            }
            handleDiskSnapshotRead(sessionToken, requestGeneration, result)
        }
    }

    /**
     * Records cache metrics, stores the read for the current request and marks the disk step
     * finished, which can unblock completion of a failed network preload. If a listener is
     * registered and the snapshot has not been shown, the snapshot is posted to the main thread
     * for an early render.
     */
    private fun handleDiskSnapshotRead(
        sessionToken: HomepageSessionToken,
        requestGeneration: Long,
        result: HomeHotRoomSnapshotStore.ReadResult,
    ) {
        VolcReport.recordColdStartHomepageHotSnapshotCacheState(
            result.state.name.lowercase(Locale.ROOT),
        )
        VolcReport.recordColdStartHomepageFemaleCardCacheState(
            femaleCardCacheState(result),
        )
        var initialRenderSnapshot: HomeHotRoomSnapshot? = null
        var initialRenderListener: OnRoomHotRequestListener? = null
        val completionToDispatch = synchronized(this) {
            // This return leaves handleDiskSnapshotRead itself, since synchronized is inline, so a
            // stale read stores nothing.
            if (!isRequestCurrent(sessionToken, requestGeneration)) return
            diskReadResult = result
            diskReadFinished = true
            if (state.get() != 2 && !diskInitialDelivered && !diskInitialDeliveryScheduled) {
                result.snapshot?.let { snapshot ->
                    mOnRoomHotRequestListener?.let { listener ->
                        diskInitialDeliveryScheduled = true
                        initialRenderSnapshot = snapshot
                        initialRenderListener = listener
                    }
                }
            }
            tryCompletePreloadLocked(sessionToken, requestGeneration)
        }
        initialRenderSnapshot?.let { snapshot ->
            initialRenderListener ?: return@let
            // The post runs later, so everything is checked again: the snapshot is skipped if the
            // session moved on, addObserver already showed it, or a successful or empty network
            // result has completed and supersedes it.
            Handler(Looper.getMainLooper()).post {
                val listenerToDeliver = synchronized(this) {
                    if (!isRequestCurrent(sessionToken, requestGeneration)) {
                        return@synchronized null
                    }
                    diskInitialDeliveryScheduled = false
                    if (!isSessionCurrent(sessionToken) ||
                        diskInitialDelivered ||
                        (state.get() == 2 && preloadResult != PRELOAD_STATE_FAILED)
                    ) {
                        return@synchronized null
                    }
                    mOnRoomHotRequestListener?.also {
                        diskInitialDelivered = true
                    }
                }
                listenerToDeliver ?: return@post
                VolcReport.recordColdStartHomepageCacheUsed(Source.DISK_SNAPSHOT.value)
                listenerToDeliver.onFinish(Result(snapshot.roomList, Source.DISK_SNAPSHOT, snapshot))
            }
        }
        // Dispatched outside the lock because completion runs arbitrary callbacks.
        completionToDispatch?.let(::dispatchPreloadCompletion)
    }

    /**
     * True only when the token is the current session, owns the preload and the disk read returned
     * a snapshot.
     */
    fun hasReadyDiskSnapshot(sessionToken: HomepageSessionToken?): Boolean {
        return synchronized(this) {
            isSessionCurrent(sessionToken) &&
                preloadSessionToken == sessionToken &&
                diskReadResult?.snapshot != null
        }
    }

    /**
     * Fires the room-list request on the IO scheduler; preload uses the default arguments. Both
     * the success and error paths record their outcome and count one finished step, but only for a
     * current request, so a late response from a cleared or replaced request changes nothing.
     */
    private fun preloadRoomList(
        sessionToken: HomepageSessionToken?,
        requestGeneration: Long,
        offset: String? = "",
        direction: String? = "refresh",
        tabId: Int? = 2,
        kindId: Int? = 100002,
        subKindId: Int? = null,
    ) {
        val subscription = ApiServiceUtil.gHomePageApi
            .getHomePageRoomList(offset, direction, tabId, kindId, subKindId)?.subscribeOn(Schedulers.io())?.subscribe(
                { roomListJson ->
                    val shouldRequestFinish = synchronized(this) {
                        if (!isRequestCurrent(sessionToken, requestGeneration)) {
                            false
                        } else {
                            mRoomListJson = roomListJson
                            roomListReceivedAtMillis = System.currentTimeMillis()
                            preloadResult = getPreloadResult(roomListJson)
                            true
                        }
                    }
                    if (shouldRequestFinish) {
                        requestFinish(sessionToken, requestGeneration)
                    }
                }, { error ->
                    val shouldRequestFinish = synchronized(this) {
                        if (!isRequestCurrent(sessionToken, requestGeneration)) {
                            false
                        } else {
                            mRoomListJson = null
                            roomListReceivedAtMillis = 0L
                            // A FAILED outcome makes completion wait for the disk read, which may
                            // still make it succeed from a snapshot.
                            preloadResult = PRELOAD_STATE_FAILED
                            true
                        }
                    }
                    // Logged for upward paging whether or not the failure was accepted.
                    if ("up" == direction) {
                        HyLog.d(
                            NETWORK_RECOVERY_LOG_TAG,
                            "api_failure accepted=$shouldRequestFinish error=${error.javaClass.simpleName}",
                            true,
                        )
                    }
                    if (shouldRequestFinish) {
                        requestFinish(sessionToken, requestGeneration)
                    }
                })
        // Tracked after subscribe; trackSubscription unsubscribes at once if the request went
        // stale in between.
        subscription?.let { trackSubscription(it, sessionToken, requestGeneration) }
    }

    /**
     * Counts one finished step for a current request and completes the preload if all conditions
     * now hold; stale calls are ignored.
     */
    private fun requestFinish(sessionToken: HomepageSessionToken?, requestGeneration: Long) {
        if (sessionToken == null) return
        val completionToDispatch = synchronized(this) {
            if (!isRequestCurrent(sessionToken, requestGeneration)) return
            counter.incrementAndGet()
            tryCompletePreloadLocked(sessionToken, requestGeneration)
        }
        completionToDispatch?.let(::dispatchPreloadCompletion)
    }

    /**
     * Must be called holding the lock. It needs state 1, at least two steps and, after a network
     * failure, a finished disk read; the compareAndSet to 2 lets it complete once per preload.
     * Success is true unless the network failed with no disk snapshot: FAILED, counter 2 and a
     * read without a snapshot give false. Callbacks are copied and cleared so the caller runs them
     * outside the lock.
     */
    private fun tryCompletePreloadLocked(
        sessionToken: HomepageSessionToken,
        requestGeneration: Long,
    ): PreloadCompletion? {
        if (!isRequestCurrent(sessionToken, requestGeneration)) return null
        if (state.get() != 1 || counter.get() < 2) return null
        if (preloadResult == PRELOAD_STATE_FAILED && !diskReadFinished) return null
        if (!state.compareAndSet(1, 2)) return null

        val completion = PreloadCompletion(
            sessionToken = sessionToken,
            requestGeneration = requestGeneration,
            success = if (preloadResult == PRELOAD_STATE_FAILED) {
                diskReadResult?.snapshot != null
            } else {
                true
            },
            result = preloadResult,
            callbacks = preloadCompletionCallbacks.toList(),
            shouldNotifyObserver = mOnRoomHotRequestListener != null,
        )
        preloadCompletionCallbacks.clear()
        return completion
    }

    /**
     * Reports the outcome and runs waiting callbacks on the current thread. If a listener was
     * registered at completion, usedCache is posted to the main thread, and the post does nothing
     * if the generation changed meanwhile.
     */
    private fun dispatchPreloadCompletion(completion: PreloadCompletion) {
        VolcReport.recordColdStartHomepagePreloadFinish(completion.result)
        completion.callbacks.forEach { it.invoke(completion.success) }
        if (completion.shouldNotifyObserver) {
            Handler(Looper.getMainLooper()).post {
                if (isRequestCurrent(completion.sessionToken, completion.requestGeneration)) {
                    usedCache(completion.requestGeneration)
                }
            }
        }
    }

    /**
     * Hands the finished preload to the listener once, then resets the helper to idle so the next
     * addObserver or preload starts fresh. Values are copied under the lock and delivered outside
     * it. With no listener it returns without resetting, keeping the result for a later
     * addObserver.
     */
    private fun usedCache(requestGeneration: Long) {
        var listener: OnRoomHotRequestListener? = null
        var roomListJson: RoomListJson? = null
        var result: String? = null
        var initialDeliveryDelivered = false
        var diskSnapshot: HomeHotRoomSnapshot? = null
        var source = Source.PRELOAD_NETWORK
        var receivedAtMillis = 0L
        var subscriptionsToUnsubscribe: CompositeSubscription? = null
        val shouldDeliver = synchronized(this) {
            val requestToken = preloadSessionToken
            if (state.get() != 2 || !isRequestCurrent(requestToken, requestGeneration)) {
                false
            } else {
                listener = mOnRoomHotRequestListener ?: return
                roomListJson = mRoomListJson
                result = preloadResult
                initialDeliveryDelivered = diskInitialDelivered
                // After a network failure, a snapshot not yet shown is delivered instead, marked
                // requestTerminal because no network result follows.
                diskSnapshot = if (!initialDeliveryDelivered && result == PRELOAD_STATE_FAILED) {
                    diskReadResult?.snapshot
                } else {
                    null
                }
                source = requestSource
                receivedAtMillis = roomListReceivedAtMillis
                subscriptionsToUnsubscribe = resetLocked()
                true
            }
        }
        if (!shouldDeliver) return
        subscriptionsToUnsubscribe?.unsubscribe()
        diskSnapshot?.let { snapshot ->
            VolcReport.recordColdStartHomepageCacheUsed(Source.DISK_SNAPSHOT.value)
            listener?.onFinish(
                Result(
                    snapshot.roomList,
                    Source.DISK_SNAPSHOT,
                    snapshot,
                    requestTerminal = true,
                )
            )
            return
        }
        val networkResult = Result(roomListJson, source, receivedAtMillis = receivedAtMillis)
        // If the snapshot was already shown, the network result arrives as a refresh rather than a
        // first render.
        if (initialDeliveryDelivered) {
            listener?.onNetworkRefresh(networkResult)
            return
        }
        // Metric label follows the outcome: finished_success maps to preload_cache, failed to
        // failed.
        val detail = result?.let(::dataSourceDetail) ?: DATA_SOURCE_NETWORK_REQUEST
        VolcReport.recordColdStartHomepageCacheUsed(detail)
        listener?.onFinish(networkResult)
    }

    /**
     * Abandons all work: pending startup reads and in-flight requests go stale through their
     * tokens, state returns to idle and subscriptions are cancelled outside the lock.
     */
    fun clear() {
        val subscriptionsToUnsubscribe = synchronized(this) {
            startupDiskReadToken += 1L
            startupDiskSnapshot = null
            preloadRequestGeneration += 1L
            resetLocked()
        }
        subscriptionsToUnsubscribe.unsubscribe()
    }

    /**
     * Cancels a loading preload of the current session so a new one can start; returns false when
     * no such preload runs. Waiting completion callbacks survive the reset and are answered by the
     * next preload that completes.
     */
    fun cancelInFlightForNetworkRecovery(): Boolean {
        val subscriptionsToUnsubscribe = synchronized(this) {
            val requestToken = HomepageSessionRegistry.current()
            if (state.get() != 1 || preloadSessionToken != requestToken) {
                return false
            }
            val callbacks = preloadCompletionCallbacks.toList()
            preloadRequestGeneration += 1L
            val subscriptions = resetLocked()
            preloadCompletionCallbacks.addAll(callbacks)
            subscriptions
        }
        subscriptionsToUnsubscribe.unsubscribe()
        return true
    }

    /**
     * Deletes the stored snapshot under the resolved token in the background, passing the store a
     * guard that is true only while the caller's request and the snapshot session are still
     * current.
     */
    fun invalidateDiskSnapshot(
        sessionToken: HomepageSessionToken,
        isRequestCurrent: () -> Boolean,
    ) {
        val resolvedToken = resolveSnapshotSessionToken(sessionToken) ?: return
        XLThreadPool.execute {
            HomeHotRoomSnapshotStore.clearSnapshot(resolvedToken) {
                isRequestCurrent() && isSnapshotSessionCurrent(resolvedToken)
            }
        }
    }

    /**
     * Saves a network room list with its female card data as the disk snapshot. Only optimized
     * mode with a non-zero TTL and a current session writes. When the token and the current
     * content region both lack a region, the write is parked for onContentRegionResolved; any
     * other unresolvable token drops it.
     */
    fun persistNetworkSnapshot(
        sessionToken: HomepageSessionToken,
        roomListJson: RoomListJson,
        savedAtMillis: Long,
        femaleCardResponse: GenderProfileTagCardGetResponse?,
        femaleCardResolved: Boolean,
        isRequestCurrent: () -> Boolean,
    ) {
        val runtime = HomepageStartupRuntime.current() ?: return
        if (runtime.mode != HomepageStartupRuntime.Mode.OPTIMIZED ||
            runtime.roomListCacheTtlSeconds == 0L ||
            !HomepageSessionRegistry.isCurrent(sessionToken)
        ) {
            return
        }
        val resolvedToken = resolveSnapshotSessionToken(sessionToken)
        if (resolvedToken == null) {
            if (sessionToken.contentRegion.isEmpty() &&
                ContentRegionHelper.theArea.isEmpty()
            ) {
                synchronized(this) {
                    if (HomepageSessionRegistry.isCurrent(sessionToken) && isRequestCurrent()) {
                        pendingSnapshotWrite = PendingSnapshotWrite(
                            sessionToken = sessionToken,
                            roomListJson = roomListJson,
                            savedAtMillis = savedAtMillis,
                            femaleCardResponse = femaleCardResponse,
                            femaleCardResolved = femaleCardResolved,
                            isRequestCurrent = isRequestCurrent,
                        )
                    }
                }
            }
            return
        }
        synchronized(this) {
            // A resolved write supersedes any parked one.
            pendingSnapshotWrite = null
        }
        XLThreadPool.execute {
            HomeHotRoomSnapshotStore.write(
                sessionToken = resolvedToken,
                ttlSeconds = runtime.roomListCacheTtlSeconds,
                snapshot = HomeHotRoomSnapshot(
                    schemaVersion = 2,
                    savedAtMillis = savedAtMillis,
                    roomList = roomListJson,
                    femaleCardResponse = femaleCardResponse,
                    femaleCardResolved = femaleCardResolved,
                ),
            ) {
                isRequestCurrent() && isSnapshotSessionCurrent(resolvedToken)
            }
        }
    }

    /**
     * Replays a parked write once the region is known, after confirming its request and session
     * are still current; persistNetworkSnapshot checks everything again and parks it once more if
     * the region is still empty.
     */
    fun onContentRegionResolved() {
        val pendingWrite = synchronized(this) {
            pendingSnapshotWrite?.also { pendingSnapshotWrite = null }
        } ?: return
        if (!pendingWrite.isRequestCurrent() ||
            !HomepageSessionRegistry.isCurrent(pendingWrite.sessionToken)
        ) {
            return
        }
        persistNetworkSnapshot(
            sessionToken = pendingWrite.sessionToken,
            roomListJson = pendingWrite.roomListJson,
            savedAtMillis = pendingWrite.savedAtMillis,
            femaleCardResponse = pendingWrite.femaleCardResponse,
            femaleCardResolved = pendingWrite.femaleCardResolved,
            isRequestCurrent = pendingWrite.isRequestCurrent,
        )
    }

    /**
     * Must be called holding the lock. Returns the helper to idle and hands back the old
     * subscriptions for the caller to unsubscribe outside the lock. The generation is left
     * unchanged here; clear and cancellation bump it themselves.
     */
    private fun resetLocked(): CompositeSubscription {
        val subscriptionsToUnsubscribe = preloadSubscriptions
        preloadSubscriptions = CompositeSubscription()
        mRoomListJson = null
        counter = AtomicInteger(0)
        state = AtomicInteger(0)
        preloadResult = PRELOAD_STATE_NOT_STARTED
        preloadSessionToken = null
        mOnRoomHotRequestListener = null
        preloadCompletionCallbacks.clear()
        diskReadResult = null
        diskReadFinished = false
        diskInitialDeliveryScheduled = false
        diskInitialDelivered = false
        requestSource = Source.PRELOAD_NETWORK
        roomListReceivedAtMillis = 0L
        pendingSnapshotWrite = null
        return subscriptionsToUnsubscribe
    }

    /**
     * Keeps a subscription only while its request is current; otherwise it is unsubscribed
     * immediately, covering a reset between starting the request and tracking it.
     */
    private fun trackSubscription(
        subscription: Subscription,
        sessionToken: HomepageSessionToken?,
        requestGeneration: Long,
    ) {
        var shouldTrack = false
        synchronized(this) {
            if (isRequestCurrent(sessionToken, requestGeneration)) {
                preloadSubscriptions.add(subscription)
                shouldTrack = true
            }
        }
        if (!shouldTrack) {
            subscription.unsubscribe()
        }
    }

    /**
     * Reads state without the lock, for reporting; when finished it returns the stored outcome.
     */
    fun coldStartPreloadState(): String {
        return when (state.get()) {
            0 -> PRELOAD_STATE_NOT_STARTED
            1 -> PRELOAD_STATE_LOADING
            2 -> preloadResult
            else -> PRELOAD_STATE_NOT_STARTED
        }
    }

    /**
     * Success when list or rec_list has entries; a null response or two empty lists count as
     * empty.
     */
    private fun getPreloadResult(roomListJson: RoomListJson?): String {
        val hasRoomList = roomListJson?.list.isNullOrEmpty().not() ||
            roomListJson?.rec_list.isNullOrEmpty().not()
        return if (hasRoomList) {
            PRELOAD_STATE_FINISHED_SUCCESS
        } else {
            PRELOAD_STATE_FINISHED_EMPTY
        }
    }

    /**
     * Maps a preload outcome to the metric label for where the first data came from; other values
     * fall back to network_request.
     */
    private fun dataSourceDetail(state: String): String {
        return when (state) {
            PRELOAD_STATE_FINISHED_SUCCESS -> DATA_SOURCE_PRELOAD_CACHE
            PRELOAD_STATE_LOADING -> DATA_SOURCE_WAITING_PRELOAD
            PRELOAD_STATE_FAILED -> DATA_SOURCE_FAILED
            PRELOAD_STATE_FINISHED_EMPTY -> DATA_SOURCE_EMPTY
            else -> DATA_SOURCE_NETWORK_REQUEST
        }
    }

    private fun isSessionCurrent(sessionToken: HomepageSessionToken?): Boolean {
        return sessionToken != null && HomepageSessionRegistry.isCurrent(sessionToken)
    }

    /**
     * Staleness check for every asynchronous path: generation, owning token and the registry's
     * current session must all match.
     */
    private fun isRequestCurrent(sessionToken: HomepageSessionToken?, requestGeneration: Long): Boolean {
        return preloadRequestGeneration == requestGeneration &&
            preloadSessionToken == sessionToken &&
            isSessionCurrent(sessionToken)
    }

    /**
     * Picks the token a snapshot is stored under, for the same session only. A token with a region
     * is kept unless the known region differs; a token without one borrows the current region.
     * Example: token "A" with current "" or "A" gives the token, with "B" gives null; token ""
     * with current "B" gives a copy holding "B"; both empty give null.
     */
    private fun resolveSnapshotSessionToken(sessionToken: HomepageSessionToken): HomepageSessionToken? {
        if (!HomepageSessionRegistry.isSameSession(sessionToken)) {
            return null
        }

        val currentContentRegion = ContentRegionHelper.theArea
        if (sessionToken.contentRegion.isNotEmpty()) {
            if (currentContentRegion.isNotEmpty() &&
                currentContentRegion != sessionToken.contentRegion
            ) {
                return null
            }
            return sessionToken
        }

        if (currentContentRegion.isEmpty()) {
            return null
        }
        return sessionToken.copy(contentRegion = currentContentRegion)
    }

    /**
     * Guard checked when the store runs: the token needs a region, the same session, and a current
     * region that is unknown or equal.
     */
    private fun isSnapshotSessionCurrent(sessionToken: HomepageSessionToken): Boolean {
        val currentContentRegion = ContentRegionHelper.theArea
        return sessionToken.contentRegion.isNotEmpty() &&
            HomepageSessionRegistry.isSameSession(sessionToken) &&
            (currentContentRegion.isEmpty() || currentContentRegion == sessionToken.contentRegion)
    }

    /**
     * Labels the female card part of a read: disabled, invalid for a failed read, absent with no
     * snapshot or nothing to show, unresolved if saved before it was resolved, and hit only when
     * show_card is true and the response converts to a card.
     */
    private fun femaleCardCacheState(result: HomeHotRoomSnapshotStore.ReadResult): String {
        if (result.state == HomeHotRoomSnapshotStore.CacheState.DISABLED) return "disabled"
        val snapshot = result.snapshot
            ?: return if (result.state == HomeHotRoomSnapshotStore.CacheState.INVALID) {
                "invalid"
            } else {
                "absent"
            }
        if (!snapshot.femaleCardResolved) return "unresolved"
        val response = snapshot.femaleCardResponse ?: return "absent"
        if (response.show_card != true) return "absent"
        return if (HomeFemaleMatchCardProvider.toHomeFemaleMatchCard(response) != null) {
            "hit"
        } else {
            "invalid"
        }
    }

    /**
     * onFinish receives the first render; onNetworkRefresh receives a network result after a disk
     * snapshot was shown and does nothing unless overridden.
     */
    interface OnRoomHotRequestListener {
        fun onFinish(result: Result)
        fun onNetworkRefresh(result: Result) {}
    }

    enum class Source(val value: String) {
        DISK_SNAPSHOT("disk_snapshot"),
        PRELOAD_NETWORK("preload_network"),
        DIRECT_NETWORK("direct_network"),
    }

    /**
     * requestTerminal defaults to false only for disk snapshots, since a network result normally
     * follows; usedCache sets it true for a fallback snapshot.
     */
    data class Result(
        val roomListJson: RoomListJson?,
        val source: Source,
        val snapshot: HomeHotRoomSnapshot? = null,
        val receivedAtMillis: Long = 0L,
        val requestTerminal: Boolean = source != Source.DISK_SNAPSHOT,
    )

    /**
     * Arguments of a deferred persistNetworkSnapshot call, including the caller's currency check.
     */
    private data class PendingSnapshotWrite(
        val sessionToken: HomepageSessionToken,
        val roomListJson: RoomListJson,
        val savedAtMillis: Long,
        val femaleCardResponse: GenderProfileTagCardGetResponse?,
        val femaleCardResolved: Boolean,
        val isRequestCurrent: () -> Boolean,
    )

    /**
     * Everything needed to finish a preload outside the lock; callbacks is the copy taken when
     * state moved to 2.
     */
    private data class PreloadCompletion(
        val sessionToken: HomepageSessionToken,
        val requestGeneration: Long,
        val success: Boolean,
        val result: String,
        val callbacks: List<(Boolean) -> Unit>,
        val shouldNotifyObserver: Boolean,
    )

    /**
     * Startup read result plus the keys it was read for, compared with the session before reuse.
     */
    private data class StartupDiskSnapshot(
        val uid: Long,
        val contentRegion: String,
        val ttlSeconds: Long,
        val result: HomeHotRoomSnapshotStore.ReadResult,
    )
}
