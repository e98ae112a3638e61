/*
 * Queues and shows banners at the top of the current activity: swipe-card pushes that dismiss
 * themselves after a timed delay, and entertainment-order cards that stay until their deadline, a
 * user action or a store change. Items enter pendingQueue through offerPendingPayload. tryConsume
 * takes one with pollNextPayload, showPayload puts it into an overlay FrameLayout on the decor
 * view, and dismissCurrentAndShowNext slides it out or swaps in the next item. Orders are also
 * tracked by orderId in the orders map; maintainOrders prunes and expires them on a timer, and
 * syncOrderCards reconciles them with OrderCardStore and OrderStatusPushStore. renderGeneration
 * cancels stale layout and animation callbacks, orderSessionGeneration cancels order callbacks
 * after release, and the im_msg_remind_layout lane is shifted down below the banner while one is
 * showing.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardPhase
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.ChatModuleInit
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.api.ChatApi
import com.cyvarel.live.roomsdk.chat.push.api.service.SwipeCardPushInviteResponse
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.push.event.MessageReadedEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Singleton whose state persists across activities; hostActivityRef follows whichever activity is
 * current, and the overlay moves with it.
 */
object SwipeCardPushOverlayManager {
    private const val TAG = "SwipeCardPushOverlay"
    /**
     * Each runnable is a single fixed instance, so UiHandler.removeCallbacks can cancel exactly
     * the pending post of that runnable.
     */
    private val autoDismissRunnable = Runnable { dismissCurrentAndShowNext() }
    private val retryConsumeRunnable = Runnable { tryConsume() }
    private val orderExpiryRunnable = Runnable { maintainOrders() }
    /**
     * Items not yet shown, oldest first. Size is capped at MAX_PENDING_QUEUE_SIZE by
     * offerPendingPayload, and items that cannot be shown yet are pushed back to the front with
     * addFirst.
     */
    internal val pendingQueue = ArrayDeque<AnchorPushQueueItem>()
    /**
     * Every accepted order, keyed by orderId in insertion order. Completed orders stay here until
     * maintainOrders drops them for an account change or a passed deadline, so a repeat notice for
     * the same id is rejected meanwhile; enqueueEntertainmentOrder caps the map at 100.
     */
    private val orders = LinkedHashMap<String, AnchorPushQueueItem.Order>()
    private val chatApi: ChatApi by lazyFast(ChatApiProvider)

    /**
     * Weak references keep the singleton from holding the activity, the overlay root or the banner
     * alive.
     */
    private var hostActivityRef: WeakReference<Activity>? = null
    private var overlayRootRef: WeakReference<FrameLayout>? = null
    private var currentBannerRef: WeakReference<View>? = null
    /**
     * Can be set while currentBanner() is null, for example after onOrderHostPaused or a host
     * change removes the view; resumeCurrentPayloadIfNeeded then rebuilds the banner from it.
     */
    internal var currentPayload: AnchorPushQueueItem? = null

    /**
     * Last translationY given to the default notify lane: banner height plus LANE_SPACING_DP while
     * a banner shows, 0 otherwise.
     */
    @JvmStatic
    var currentDefaultNotifyLaneOffset = 0f
        internal set
    /**
     * True while an enter or swap animation runs; tryConsume, handleOrderAction and
     * maintainOrders' dismissal step wait while it is set.
     */
    internal var isAnimating = false
    /**
     * elapsedRealtime at which the current item should go away; 0 when nothing is current.
     */
    private var currentPayloadDismissAtRt = 0L
    /**
     * Increased on every render and every teardown. Closures capture the value they were created
     * with and do nothing once it has changed, so a late layout or animation callback cannot touch
     * a newer banner.
     */
    internal var renderGeneration = 0L
    /**
     * Set by onHostActivityResumed and cleared by onOrderHostPaused for the host. While false and
     * an open order exists, tryConsume shows nothing at all, and openOrderChat does nothing.
     */
    private var orderHostResumed = false
    /**
     * Only release increases this; posted timeout and action-completion blocks compare it to drop
     * work from before the release.
     */
    internal var orderSessionGeneration = 0L

    /**
     * First finishes tracked orders that lost their waiting host snapshot, have a pushed status
     * other than 1, or whose peer chat is already open. Then, if the push store belongs to the
     * current user, queues waiting host snapshots that the push store reports as anchor status 1,
     * not newer than the snapshot, and not yet tracked. Finally maintainOrders clears finished
     * orders from view, and the shown card's submitting state is refreshed.
     */
    fun syncOrderCards() {
        val orderState = OrderCardStore.state.value
        val me = AccountManager.getInstance().currentUserId
        val pushState = OrderStatusPushStore.state.value
        val chatActivity = ChatModuleInit.currentActivity as? ChatDetailActivity
        for (order in orders.values.toList()) {
            val snapshot = orderState.entries.firstOrNull { it.snapshot.orderId == order.notice.orderId }
            val latestReturnOrder = order.notice.orderId.toLongOrNull()?.let { pushState.orders[it] }
            // A missing push-store entry does not disqualify an order; only a reported status
            // other than 1 does.
            val activeSnapshot = snapshot != null &&
                snapshot.snapshot.isHost &&
                snapshot.snapshot.phase == OrderCardPhase.WAITING &&
                (latestReturnOrder == null || latestReturnOrder.status == 1) &&
                (chatActivity == null || !chatActivity.hasOpenChatForNewIm(snapshot.snapshot.peerMid))
            if (!activeSnapshot) finishOrder(order)
        }
        if (pushState.ownerMid == me) {
            for (entry in orderState.entries) {
                val snapshot = entry.snapshot
                // Skips snapshots whose orderId is not numeric or is absent from the push store.
                val latestOrder = snapshot.orderId.toLongOrNull()?.let { pushState.orders[it] } ?: continue
                // A push-store version higher than the snapshot's means the snapshot is stale, so
                // no card is raised from it.
                if (
                    snapshot.ownerMid != me ||
                    !snapshot.isHost ||
                    snapshot.phase != OrderCardPhase.WAITING ||
                    entry.remainingMs() <= 0L ||
                    latestOrder.role != "anchor" ||
                    latestOrder.status != 1 ||
                    latestOrder.version > snapshot.version ||
                    orders.containsKey(snapshot.orderId)
                ) continue
                // The remaining time becomes an absolute elapsedRealtime deadline, e.g. 30000 ms
                // left at 1000000 gives 1030000. The enqueue is posted, so its own checks,
                // including the duplicate check, run later.
                enqueueEntertainmentOrder(
                    notice = EntertainmentOrderPushNotice(
                        orderId = snapshot.orderId,
                        ownerMid = me,
                        peerMid = snapshot.peerMid,
                        serviceName = snapshot.serviceText,
                        deadlineElapsedRealtimeMs = SystemClock.elapsedRealtime() + entry.remainingMs(),
                    ),
                    callbacks = SwipeCardPushOverlayManagerSyncOrderCardsCallbacks(),
                )
            }
        }
        // Drops the orders finished above from the pending queue and dismisses the shown card if
        // it was one of them.
        maintainOrders()
        // Submitting is shown when either the local flag or the store's submitting set says so.
        val order = currentPayload as? AnchorPushQueueItem.Order
        if (order != null && !order.completed) {
            (currentBanner() as? EntertainmentOrderPushBannerLayout)
                ?.setSubmitting(order.submitting || orderState.submitting.contains(order.notice.orderId))
        }
    }

    /**
     * Removes the shown order card at once with no exit animation, detaches the overlay and resets
     * the lane to 0; the next item is shown only while the order host is resumed.
     */
    internal fun removeCurrentOrderCard() {
        // Invalidates any pending bindAfterLayout or animation end action for the removed banner.
        renderGeneration += 1
        cancelPendingRunnables()
        currentBanner()?.animate()?.cancel()
        clearCurrentBanner()
        clearCurrentPayload()
        isAnimating = false
        detachOverlayRoot(hostActivityRef?.get(), restoreDefaultLane = true)
        currentDefaultNotifyLaneOffset = 0f
        if (orderHostResumed) tryConsume()
    }

    /**
     * Acts only for the current host. Only an order card is torn down, and currentPayload is kept
     * so the next resume re-shows it without an enter animation; a swipe banner is left in place.
     */
    fun onOrderHostPaused(activity: Activity) {
        if (hostActivityRef?.get() != activity) return
        orderHostResumed = false
        if (currentPayload !is AnchorPushQueueItem.Order) return
        renderGeneration += 1
        cancelPendingRunnables()
        currentBanner()?.animate()?.cancel()
        clearCurrentBanner()
        isAnimating = false
        detachOverlayRoot(activity, restoreDefaultLane = true)
        currentDefaultNotifyLaneOffset = 0f
    }

    /**
     * Runs as a posted action, so callers return before the order is stored.
     */
    internal fun enqueueEntertainmentOrder(
        notice: EntertainmentOrderPushNotice,
        callbacks: EntertainmentOrderPushCallbacks,
    ) {
        UiHandler.postAction {
            maintainOrders()
            // Rejects a blank id, a non-positive owner or one other than the current user, a
            // non-positive peer, an id already tracked, or a map already holding 100 orders.
            if (
                notice.orderId.isBlank() ||
                notice.ownerMid <= 0L ||
                notice.ownerMid != AccountManager.getInstance().currentUserId ||
                notice.peerMid <= 0L ||
                orders.containsKey(notice.orderId) ||
                orders.size >= 100
            ) return@postAction
            val order = AnchorPushQueueItem.Order(notice, callbacks)
            // The order is stored even when it is not shown, so later notices with this id are
            // refused until maintainOrders removes it.
            orders[notice.orderId] = order
            val snapshot = OrderCardStore.state.value.entries
                .firstOrNull { it.snapshot.orderId == notice.orderId }
            val chatActivity = ChatModuleInit.currentActivity as? ChatDetailActivity
            val shouldShow = snapshot != null &&
                snapshot.snapshot.isHost &&
                snapshot.snapshot.phase == OrderCardPhase.WAITING &&
                (chatActivity == null || !chatActivity.hasOpenChatForNewIm(notice.peerMid))
            // The card is queued only for a waiting host snapshot with no open chat to the peer.
            // If the deadline has already passed, it is stored but not queued, and maintainOrders
            // below expires it and calls onTimeout.
            if (shouldShow) {
                if (notice.deadlineElapsedRealtimeMs > SystemClock.elapsedRealtime()) {
                    offerPendingPayload(order)
                }
            } else {
                finishOrder(order)
            }
            maintainOrders()
            tryConsume()
        }
    }

    /**
     * Finishes the order only when the owner matches; the map entry stays until maintainOrders
     * removes it, and meanwhile that call dequeues it and dismisses it if it is on screen.
     */
    fun removeEntertainmentOrder(orderId: String, ownerMid: Long) {
        UiHandler.postAction {
            orders[orderId]
                ?.takeIf { it.notice.ownerMid == ownerMid }
                ?.let(::finishOrder)
            maintainOrders()
        }
    }

    /**
     * Marks the order done and drops its callbacks, so no later action or timeout reaches the
     * caller. It is not removed from the map or the queue here; maintainOrders and pollNextPayload
     * do that.
     */
    internal fun finishOrder(order: AnchorPushQueueItem.Order) {
        order.completed = true
        order.submitting = false
        order.callbacks = null
    }

    private fun expireOrder(order: AnchorPushQueueItem.Order) {
        // Callbacks are captured before finishOrder clears them, and only for orders still open,
        // so each order gets at most one onTimeout from here.
        val callbacks = order.callbacks.takeIf { !order.completed }
        finishOrder(order)
        callbacks?.let {
            val generation = orderSessionGeneration
            // The timeout is delivered in a posted action and skipped if release ran or the
            // account changed after the order expired.
            UiHandler.postAction {
                if (
                    generation != orderSessionGeneration ||
                    order.notice.ownerMid != AccountManager.getInstance().currentUserId
                ) return@postAction
                // A throwing callback is logged rather than breaking the posted action.
                runCatching { it.onTimeout(order.notice.orderId) }
                    .onFailure {
                        HyLog.e(TAG, "order timeout callback failed", true)
                    }
            }
        }
    }

    /**
     * Prunes the orders map, cleans the queue and the shown card, then arms orderExpiryRunnable
     * for the next deadline, so it keeps calling itself while any order remains.
     */
    internal fun maintainOrders() {
        // Cancels the pending timer so only the one scheduled at the end stays posted.
        UiHandler.removeCallbacks(orderExpiryRunnable)
        val now = SystemClock.elapsedRealtime()
        val me = AccountManager.getInstance().currentUserId
        val iterator = orders.values.iterator()
        while (iterator.hasNext()) {
            val order = iterator.next()
            when {
                // Orders from another account are dropped without a timeout callback.
                order.notice.ownerMid != me -> {
                    finishOrder(order)
                    iterator.remove()
                }
                // Passed deadlines are expired, which calls onTimeout only for orders still open.
                order.notice.deadlineElapsedRealtimeMs <= now -> {
                    expireOrder(order)
                    iterator.remove()
                }
            }
        }
        // Completed orders are removed from the queue; the shown one is dismissed, but not during
        // an animation, whose end runs scheduleAutoDismiss and so comes back here.
        pendingQueue.removeAll { it is AnchorPushQueueItem.Order && it.completed }
        (currentPayload as? AnchorPushQueueItem.Order)
            ?.takeIf { it.completed && !isAnimating }
            ?.let { dismissCurrentAndShowNext() }
        // All remaining deadlines are later than now, because passed ones were removed above.
        val nextDeadline = orders.values.minOfOrNull { it.notice.deadlineElapsedRealtimeMs }
        if (nextDeadline == null) return
        // With any open order the timer runs at least once a second; otherwise it waits for the
        // earliest deadline. Example: earliest deadline 5000 ms away gives 1000 with an open order
        // and 5000 without; 0.5 ms rounding up becomes 1.
        val interval = if (orders.values.any { !it.completed }) 1000L else Long.MAX_VALUE
        // The dismissal above can reach this method again and post the runnable, so it is removed
        // once more to keep a single pending post.
        UiHandler.removeCallbacks(orderExpiryRunnable)
        UiHandler.postActionDelay((nextDeadline - now).coerceIn(1L, interval), orderExpiryRunnable)
    }

    /**
     * Polls until a showable item appears or the queue is empty. A swipe is kept if it was never
     * shown (dismissAtRt 0) or its time has not run out; completed orders are dropped, orders of
     * another account are finished, and expired ones get their timeout.
     */
    private fun pollNextPayload(): AnchorPushQueueItem? {
        while (true) {
            val item = pendingQueue.pollFirst() ?: return null
            when (item) {
                is AnchorPushQueueItem.Swipe -> {
                    if (item.dismissAtRt <= 0L || item.dismissAtRt > SystemClock.elapsedRealtime()) {
                        return item
                    }
                }
                is AnchorPushQueueItem.Order -> when {
                    item.completed -> Unit
                    item.notice.ownerMid != AccountManager.getInstance().currentUserId -> finishOrder(item)
                    item.notice.deadlineElapsedRealtimeMs >
                        SystemClock.elapsedRealtime() -> return item
                    else -> expireOrder(item)
                }
            }
        }
    }

    /**
     * Ignored during an animation, when the order is not the shown card, or when it is done or
     * already submitting locally or in the store. CHAT finishes the order and opens the chat
     * without calling callbacks. Other actions go to onAction with complete, which applies the
     * result once, in a posted action, and only for the current session and attempt.
     */
    internal fun handleOrderAction(
        order: AnchorPushQueueItem.Order,
        action: EntertainmentOrderPushAction,
    ) {
        maintainOrders()
        if (
            isAnimating ||
            currentPayload != order ||
            order.completed ||
            order.submitting ||
            OrderCardStore.state.value.submitting.contains(order.notice.orderId)
        ) return
        if (action == EntertainmentOrderPushAction.CHAT) {
            finishOrder(order)
            removeCurrentOrderCard()
            openOrderChat(order.notice.peerMid)
            return
        }
        val callbacks = order.callbacks ?: return
        val generation = orderSessionGeneration
        order.submitting = true
        // The attempt number drops stale replies: the first tap is attempt 1; if it fails and the
        // user taps again, attempt 2 begins and a late complete from attempt 1 is ignored.
        order.attempt += 1
        val attempt = order.attempt
        // Guards against the callback calling complete more than once.
        val completed = Ref.BooleanRef()
        (currentBanner() as? EntertainmentOrderPushBannerLayout)?.setSubmitting(true)
        fun complete(success: Boolean) {
            UiHandler.postAction {
                if (
                    completed.element ||
                    generation != orderSessionGeneration ||
                    order.attempt != attempt
                ) return@postAction
                completed.element = true
                order.submitting = false
                UiHandler.removeCallbacks(orderExpiryRunnable)
                // Success removes the card; failure clears submitting and leaves the card for
                // another try, with maintainOrders re-arming the expiry timer.
                if (success) {
                    finishOrder(order)
                    removeCurrentOrderCard()
                } else {
                    if (currentPayload == order) {
                        (currentBanner() as? EntertainmentOrderPushBannerLayout)
                            ?.setSubmitting(OrderCardStore.state.value.submitting.contains(order.notice.orderId))
                    }
                    maintainOrders()
                }
            }
        }
        // If onAction throws, complete(false) resets the submitting state so the card is usable
        // again.
        runCatching { callbacks.onAction(order.notice.orderId, action, ::complete) }
            .onFailure {
                HyLog.e(TAG, "order action callback failed", true)
                complete(false)
            }
    }

    /**
     * Opens nothing while the order host is paused or when a chat with this peer is already open
     * in ChatDetailActivity.
     */
    internal fun openOrderChat(peerMid: Long) {
        val activity = resolveCurrentActivity() ?: return
        if (!orderHostResumed || (activity as? ChatDetailActivity)?.hasOpenChatForNewIm(peerMid) == true) return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            activity,
            "picolive://openChat?uid=$peerMid",
        )
    }

    /**
     * Parses inside the posted action; a payload that yields null is logged and dropped.
     */
    fun enqueue(rawData: JSONObject) {
        UiHandler.postAction {
            val payload = SwipeCardPushPayload.from(rawData)
            if (payload == null) {
                HyLog.d(TAG, "enqueue: skip empty payload, data=$rawData", true)
                return@postAction
            }
            offerPendingPayload(AnchorPushQueueItem.Swipe(payload))
            tryConsume()
        }
    }

    internal fun enqueue(payload: SwipeCardPushPayload) {
        UiHandler.postAction {
            offerPendingPayload(AnchorPushQueueItem.Swipe(payload))
            tryConsume()
        }
    }

    /**
     * When the queue holds MAX_PENDING_QUEUE_SIZE items, the oldest is dropped; a dropped order is
     * finished without a timeout callback but stays in the orders map until maintainOrders removes
     * it.
     */
    private fun offerPendingPayload(payload: AnchorPushQueueItem) {
        if (pendingQueue.size >= MAX_PENDING_QUEUE_SIZE) {
            (pendingQueue.pollFirst() as? AnchorPushQueueItem.Order)?.let(::finishOrder)
            HyLog.w(TAG, "offerPendingPayload: queue full, drop oldest notification", true)
        }
        pendingQueue.offerLast(payload)
    }

    /**
     * Full reset: callbacks are cleared before the map so nothing fires afterwards, and the
     * session generation increase makes already posted timeout and completion blocks do nothing.
     */
    fun release() {
        UiHandler.postAction {
            pendingQueue.clear()
            orders.values.forEach { it.callbacks = null }
            orders.clear()
            orderSessionGeneration += 1
            UiHandler.removeCallbacks(orderExpiryRunnable)
            renderGeneration += 1
            cancelPendingRunnables()
            currentBanner()?.animate()?.cancel()
            isAnimating = false
            clearCurrentBanner()
            clearCurrentPayload()
            currentDefaultNotifyLaneOffset = 0f
            detachOverlayRoot(hostActivityRef?.get(), restoreDefaultLane = true)
            hostActivityRef = null
        }
    }

    /**
     * Acts only if the activity is alive and is still ChatModuleInit's current activity when the
     * post runs. The host is switched first, which tears down any banner on the old host; then the
     * store is refreshed and synced before the current item is re-shown or the next one taken.
     */
    fun onHostActivityResumed(activity: Activity) {
        UiHandler.postAction {
            if (activity.isFinishing || activity.isDestroyed) return@postAction
            val currentActivity = ChatModuleInit.currentActivity
            if (currentActivity != activity) return@postAction
            val resolvedActivity = refreshHostIfNeeded(activity) ?: return@postAction
            orderHostResumed = true
            OrderCardStore.refresh()
            syncOrderCards()
            maintainOrders()
            if (currentPayload != null) {
                resumeCurrentPayloadIfNeeded(resolvedActivity)
            } else {
                tryConsume(resolvedActivity)
            }
        }
    }

    /**
     * Central step that decides whether to show the next item; safe to call repeatedly, as it
     * returns early while something is shown or animating.
     */
    internal fun tryConsume(activity: Activity? = null) {
        // While the order host is paused and any open order exists, nothing is shown, swipe items
        // included.
        if (!orderHostResumed && orders.values.any { !it.completed }) return
        // A host change here can remove the banner, which is why the banner checks below come
        // after it.
        val resolvedActivity = refreshHostIfNeeded(activity)
        if (isAnimating) return
        if (currentPayload != null) {
            // A current item whose view was removed is rebuilt on the resolved activity.
            if (currentBanner() == null && resolvedActivity != null) {
                resumeCurrentPayloadIfNeeded(resolvedActivity)
            }
            return
        }
        if (currentBanner() != null) return
        val payload = pollNextPayload()
        // Empty queue: the lane goes back to 0 and the overlay is detached.
        if (payload == null) {
            restoreDefaultNotifyLane(hostActivityRef?.get(), 0f)
            detachOverlayRoot(hostActivityRef?.get(), restoreDefaultLane = false)
            currentDefaultNotifyLaneOffset = 0f
            return
        }
        // No usable activity: the item goes back to the front and tryConsume retries after
        // RETRY_DELAY_MS.
        if (resolvedActivity == null) {
            pendingQueue.addFirst(payload)
            scheduleRetry()
            return
        }
        // On a disallowed page, orders stay at the front and wait for a later tryConsume, while
        // swipe items are dropped and the next item is tried.
        if (!SwipeCardPushDisplayPageGate.isAllowed(resolvedActivity)) {
            if (payload is AnchorPushQueueItem.Order) {
                pendingQueue.addFirst(payload)
                return
            }
            HyLog.d(
                TAG,
                "tryConsume: drop swipe notification on disallowed activity=${SwipeCardPushDisplayPageGate.pageName(resolvedActivity)}",
                true,
            )
            tryConsume(resolvedActivity)
            return
        }
        showPayload(
            activity = resolvedActivity,
            payload = payload,
            dismissAtRt = createDismissAtRt(payload),
            animateEnter = true,
        )
    }

    /**
     * Puts one item on screen in the overlay root and, after layout, sets the lane offset and
     * either slides it in or shows it at once; auto-dismiss is armed when that finishes.
     */
    private fun showPayload(
        activity: Activity,
        payload: AnchorPushQueueItem,
        dismissAtRt: Long,
        animateEnter: Boolean,
    ) {
        val remainMs = (dismissAtRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        // Already out of time: orders are expired, and the next item is tried instead.
        if (remainMs <= 0L) {
            (payload as? AnchorPushQueueItem.Order)?.let(::expireOrder)
            clearCurrentPayload()
            tryConsume(activity)
            return
        }

        cancelPendingRunnables()
        val root = ensureOverlayRoot(activity)
        // The root is emptied so only this banner is in it.
        root.removeAllViews()

        val banner = createBanner(
            activity = activity,
            payload = payload,
            countdownEndAtRt = resolveCountdownEndAtRt(payload, dismissAtRt, animateEnter),
        )
        root.addView(banner, createBannerLayoutParams(payload))
        // Keeps the lane offset in step with the banner height on later relayouts; a banner that
        // has since been replaced no longer updates it.
        banner.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (currentBanner() != banner) return@addOnLayoutChangeListener
            applyDefaultNotifyLaneOffset(
                activity = activity,
                bannerHeight = resolveOverlayBannerHeight(root),
            )
        }
        setCurrentBanner(banner)
        currentPayload = payload
        currentPayloadDismissAtRt = dismissAtRt
        // Only an animated entry blocks other work via isAnimating.
        isAnimating = animateEnter

        val generation = ++renderGeneration
        fun bindAfterLayout() {
            if (generation != renderGeneration) return
            applyDefaultNotifyLaneOffset(
                activity = activity,
                bannerHeight = resolveOverlayBannerHeight(root),
            )
            if (animateEnter) {
                // Starts one banner width off-screen in the enter direction, e.g. +1080 px in LTR
                // for a 1080 px wide banner.
                banner.translationX = enterOffset(banner)
                banner.alpha = 0f
                banner.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(ANIM_DURATION_MS)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        if (generation == renderGeneration) {
                            isAnimating = false
                            // Uses the time left at the end of the animation; for a fresh swipe
                            // this is close to disappearTimeMs, since createDismissAtRt added
                            // ANIM_DURATION_MS.
                            scheduleAutoDismiss(getCurrentPayloadRemainMs())
                        }
                    }
                    .start()
            } else {
                banner.translationX = 0f
                banner.alpha = 1f
                isAnimating = false
                scheduleAutoDismiss(getCurrentPayloadRemainMs())
            }
        }

        // Width is needed for the enter offset and height for the lane offset, so binding waits
        // for the first layout pass when the banner has not been laid out.
        if (banner.isLaidOut && !banner.isLayoutRequested) {
            bindAfterLayout()
        } else {
            banner.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    banner.removeOnLayoutChangeListener(this)
                    bindAfterLayout()
                }
            })
        }
    }

    /**
     * Removes the shown banner and, if another item is queued, slides it in while the old one
     * slides out; afterDismiss runs once the swap or removal is done.
     */
    internal fun dismissCurrentAndShowNext(afterDismiss: (() -> Unit)? = null) {
        refreshHostIfNeeded()
        val generation = ++renderGeneration
        cancelPendingRunnables()

        val currentBanner = currentBanner()
        // Nothing on screen: clears the item and moves on.
        if (currentBanner == null) {
            clearCurrentPayload()
            afterDismiss?.invoke()
            tryConsume()
            return
        }

        val activity = resolveCurrentActivity() ?: hostActivityRef?.get()
        val root = overlayRootRef?.get()
        // Without an activity or overlay, state is cleared without animation.
        if (activity == null || root == null) {
            clearCurrentBanner()
            clearCurrentPayload()
            currentDefaultNotifyLaneOffset = 0f
            isAnimating = false
            afterDismiss?.invoke()
            tryConsume()
            return
        }

        // The next item is polled before animating so the outgoing and incoming banners can move
        // together.
        val nextPayload = pollNextPayload()
        isAnimating = true
        // No next item: slide out, then remove the overlay and reset the lane.
        if (nextPayload == null) {
            animateOut(
                view = currentBanner,
                endAction = {
                    if (generation != renderGeneration) return@animateOut
                    isAnimating = false
                    removeBannerFromParent(currentBanner)
                    clearCurrentBanner()
                    clearCurrentPayload()
                    currentDefaultNotifyLaneOffset = 0f
                    restoreDefaultNotifyLane(activity, 0f)
                    detachOverlayRoot(activity, restoreDefaultLane = false)
                    afterDismiss?.invoke()
                    tryConsume(activity)
                },
            )
            return
        }

        // The next banner is added to the same root and becomes current at once, so a second
        // dismiss targets it.
        val nextDismissAtRt = createDismissAtRt(nextPayload)
        val nextBanner = createBanner(
            activity = activity,
            payload = nextPayload,
            countdownEndAtRt = resolveCountdownEndAtRt(nextPayload, nextDismissAtRt, animateEnter = true),
        )
        root.addView(nextBanner, createBannerLayoutParams(nextPayload))
        setCurrentBanner(nextBanner)
        currentPayload = nextPayload
        currentPayloadDismissAtRt = nextDismissAtRt

        fun showReplacement() {
            if (generation != renderGeneration) return
            applyDefaultNotifyLaneOffset(
                activity = activity,
                bannerHeight = resolveOverlayBannerHeight(root),
            )
            nextBanner.translationX = enterOffset(nextBanner)
            // Two animations each call onAnimFinished; cleanup runs on the second call, e.g. exit
            // ends first (count 1), then entry ends (count 2).
            val finishedAnimations = Ref.IntRef()
            // Completes the swap only after both the outgoing and the incoming animation have ended.
            val onAnimFinished: () -> Unit = {
                finishedAnimations.element += 1
                if (finishedAnimations.element == 2 && generation == renderGeneration) {
                    removeBannerFromParent(currentBanner)
                    isAnimating = false
                    applyDefaultNotifyLaneOffset(
                        activity = activity,
                        bannerHeight = resolveOverlayBannerHeight(root),
                    )
                    afterDismiss?.invoke()
                    // Auto-dismiss is armed only after the swap, so the new item's timer starts
                    // once it is in place.
                    scheduleAutoDismiss(getCurrentPayloadRemainMs())
                }
            }
            animateOut(currentBanner, onAnimFinished)
            nextBanner.animate()
                .translationX(0f)
                .setDuration(ANIM_DURATION_MS)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction(onAnimFinished)
                .start()
        }

        // Waits for layout, because enterOffset needs the new banner's width.
        if (nextBanner.isLaidOut && !nextBanner.isLayoutRequested) {
            showReplacement()
        } else {
            nextBanner.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    nextBanner.removeOnLayoutChangeListener(this)
                    showReplacement()
                }
            })
        }
    }

    /**
     * Order cards send their close button through handleOrderAction as CANCEL, so closing goes
     * through the same callbacks and guards as the other actions.
     */
    private fun createBanner(
        activity: Activity,
        payload: AnchorPushQueueItem,
        countdownEndAtRt: Long,
    ): View {
        return when (payload) {
            is AnchorPushQueueItem.Swipe -> createSwipeBanner(activity, payload.payload, countdownEndAtRt)
            is AnchorPushQueueItem.Order -> EntertainmentOrderPushBannerLayout(activity).apply {
                bind(payload.notice, payload.submitting)
                onAction = { handleOrderAction(payload, it) }
                onCloseClick = { handleOrderAction(payload, EntertainmentOrderPushAction.CANCEL) }
            }
        }
    }

    /**
     * Anchor banners get the countdown end time and a banner-wide click; user banners get neither.
     */
    private fun createSwipeBanner(
        activity: Activity,
        payload: SwipeCardPushPayload,
        countdownEndAtRt: Long,
    ): View {
        return when (payload.messageType) {
            SwipeCardPushMessageType.ANCHOR -> {
                SwipeCardPushBannerLayout(activity).apply {
                    bind(payload, countdownEndAtRt)
                    onCloseClick = { dismissCurrentAndShowNext() }
                    onBannerClick = { openJumpUrl(activity, payload.jumpUrl) }
                    onActionClick = { handleActionClick(activity, payload) }
                }
            }

            SwipeCardPushMessageType.USER -> {
                SwipeCardUserPushBannerLayout(activity).apply {
                    bind(payload)
                    onCloseClick = { dismissCurrentAndShowNext() }
                    onActionClick = { openChat(activity, payload) }
                }
            }
        }
    }

    /**
     * INVITE leads to openChat, which dismisses the banner; OPEN_PROFILE opens the url and
     * dismisses; any other action type does nothing.
     */
    internal fun handleActionClick(activity: Activity, payload: SwipeCardPushPayload) {
        when (payload.actionType) {
            SwipeCardPushActionType.INVITE -> inviteAndOpenChat(activity, payload)
            SwipeCardPushActionType.OPEN_PROFILE -> {
                openJumpUrl(activity, payload.jumpUrl)
                dismissCurrentAndShowNext()
            }
            else -> Unit
        }
    }

    /**
     * Always ends by dismissing the banner, including when no valid target is found.
     */
    internal fun openChat(activity: Activity, payload: SwipeCardPushPayload) {
        val targetMid = payload.resolveChatTargetMid()
        if (targetMid <= 0L) {
            HyLog.d(TAG, "openChat: invalid chatTargetMid=${payload.chatTargetMid}, targetMid=${payload.targetMid}", true)
            dismissCurrentAndShowNext()
            return
        }
        ChatProxy.open(
            activity,
            targetMid,
            "match_card",
        )
        // When a session is found for the target, MessageReadedEvent is posted with its id; no
        // session means no event.
        val sessionId = XMessageDB.getSessionBySid(
            1,
            targetMid,
        )?.session_id ?: 0L
        if (sessionId > 0L) {
            EventBus.getDefault().post(MessageReadedEvent(sessionId))
        }
        dismissCurrentAndShowNext()
    }

    /**
     * The invite request is fire-and-forget: the chat opens at once whatever the result, and only
     * a non-blank err_msg from the response is shown, as a toast.
     */
    private fun inviteAndOpenChat(activity: Activity, payload: SwipeCardPushPayload) {
        if (payload.dispatchId > 0 && payload.targetMid > 0L) {
            chatApi.inviteSwipeCardPush(payload.dispatchId, payload.targetMid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GeneralSafeV1Observer(
                        theNext = { resp: SwipeCardPushInviteResponse? ->
                            val errMsg = resp?.err_msg
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtil.showShort(errMsg)
                            }
                        },
                        theError = { e ->
                            HyLog.e(
                                TAG,
                                "inviteSwipeCardPush error, dispatchId=${payload.dispatchId}, targetMid=${payload.targetMid}, message=${e.message}",
                                true,
                            )
                        },
                    ),
                )
        } else {
            HyLog.d(
                TAG,
                "inviteAndConsumeCurrent: invalid payload dispatchId=${payload.dispatchId}, targetMid=${payload.targetMid}",
                true,
            )
        }
        openChat(activity, payload)
    }

    /**
     * Prefers chatTargetMid, then targetMid, e.g. chatTargetMid 0 and targetMid 42 give 42; both
     * at or below 0 give 0.
     */
    private fun SwipeCardPushPayload.resolveChatTargetMid(): Long {
        return chatTargetMid.takeIf { it > 0L } ?: targetMid.takeIf { it > 0L } ?: 0L
    }

    /**
     * Positive width in LTR and negative in RTL; animateOut uses the negated value, so banners
     * leave on the side opposite to where they entered.
     */
    internal fun enterOffset(view: View): Float {
        val direction = if (RtlUtils.isRtl()) -1f else 1f
        return view.width * direction
    }

    internal fun animateOut(view: View, endAction: (() -> Unit)? = null) {
        view.animate()
            .translationX(-enterOffset(view))
            .alpha(0f)
            .setDuration(ANIM_DURATION_MS)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { endAction?.invoke() }
            .start()
    }

    /**
     * Uses the given activity or else the current live one; returns null without changing the host
     * when there is none. On a host change, the banner on the old host is torn down, but
     * currentPayload stays so it can be rebuilt on the new host.
     */
    private fun refreshHostIfNeeded(activityFromResume: Activity? = null): Activity? {
        val activity = activityFromResume ?: resolveCurrentActivity() ?: return null
        val previousHost = hostActivityRef?.get()
        if (previousHost != null && previousHost != activity) {
            renderGeneration += 1
            currentBanner()?.animate()?.cancel()
            clearCurrentBanner()
            isAnimating = false
            cancelPendingRunnables()
            currentDefaultNotifyLaneOffset = 0f
            detachOverlayRoot(previousHost, restoreDefaultLane = true)
        }
        hostActivityRef = WeakReference(activity)
        return activity
    }

    /**
     * Reuses the cached root only if it is still a child of this decor view and this activity is
     * the host. Otherwise it looks up the root by id, detaches it if it sits under another parent,
     * and creates and adds a new one if needed.
     */
    private fun ensureOverlayRoot(activity: Activity): FrameLayout {
        val contentParent = activity.window.decorView as ViewGroup
        val cachedRoot = overlayRootRef?.get()
        if (cachedRoot?.parent === contentParent &&
            hostActivityRef?.get() === activity
        ) {
            return cachedRoot
        }

        var root: FrameLayout? = contentParent
            .findViewById(R_2.id.swipe_card_push_overlay_root)
        if (root?.parent != null && root.parent !== contentParent) {
            removeBannerFromParent(root)
        }
        if (root == null || root.parent !== contentParent) {
            root = FrameLayout(activity).apply {
                id = R_2.id.swipe_card_push_overlay_root
                clipChildren = false
                clipToPadding = false
                // Top padding is the status bar height less 5dp.
                val topInset = StatusBarHeightUtil.getStatusBarHeight(activity) - UIUtil.dpToPx(5f)
                setPaddingRelative(0, topInset, 0, 0)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    gravity = Gravity.TOP
                }
            }
            contentParent.addView(root)
        }
        overlayRootRef = WeakReference(root)
        return root
    }

    private fun createBannerLayoutParams(
        payload: AnchorPushQueueItem,
    ): FrameLayout.LayoutParams {
        // Order cards use 10dp side margins, swipe banners HORIZONTAL_MARGIN_DP.
        val marginDp = if (payload is AnchorPushQueueItem.Order) 10f else HORIZONTAL_MARGIN_DP
        val margin = UIUtil.dpToPx(marginDp)
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.TOP
            marginStart = margin
            marginEnd = margin
        }
    }

    /**
     * Offset is banner height plus LANE_SPACING_DP converted by UIUtil.dpToPx, or 0 when the
     * banner has no height; e.g. 200 px plus 36 px of spacing gives 236.
     */
    internal fun applyDefaultNotifyLaneOffset(activity: Activity?, bannerHeight: Float) {
        if (activity == null) return
        val offset = if (bannerHeight > 0f) {
            bannerHeight + UIUtil.dpToPx(LANE_SPACING_DP)
        } else {
            0f
        }
        currentDefaultNotifyLaneOffset = offset
        restoreDefaultNotifyLane(activity, offset)
    }

    /**
     * Animates the lane over ANIM_DURATION_MS; does nothing when the activity has no such lane.
     */
    internal fun restoreDefaultNotifyLane(activity: Activity?, offset: Float) {
        val lane = findDefaultNotifyLane(activity) ?: return
        lane.animate()
            .translationY(offset)
            .setDuration(ANIM_DURATION_MS)
            .start()
    }

    private fun findDefaultNotifyLane(activity: Activity?): ViewGroup? {
        val root = activity?.window?.decorView as? ViewGroup ?: return null
        return root.findViewById(R_2.id.im_msg_remind_layout)
    }

    /**
     * Banner height is the root height without its top padding, e.g. 300 - 70 = 230, floored at 0.
     */
    internal fun resolveOverlayBannerHeight(root: FrameLayout): Float {
        return (root.height - root.paddingTop).coerceAtLeast(0).toFloat()
    }

    /**
     * Order cards never auto-dismiss; they rely on maintainOrders' deadline handling. A zero or
     * negative delay dismisses at once.
     */
    internal fun scheduleAutoDismiss(delayMillis: Long) {
        if (currentPayload is AnchorPushQueueItem.Order) {
            maintainOrders()
            return
        }
        if (delayMillis <= 0L) {
            dismissCurrentAndShowNext()
            return
        }
        UiHandler.postActionDelay(delayMillis, autoDismissRunnable)
    }

    /**
     * Any earlier retry is removed first, so only one is pending.
     */
    private fun scheduleRetry() {
        UiHandler.removeCallbacks(retryConsumeRunnable)
        UiHandler.postActionDelay(RETRY_DELAY_MS, retryConsumeRunnable)
    }

    /**
     * Leaves orderExpiryRunnable alone; order expiry is managed only by maintainOrders,
     * handleOrderAction and release.
     */
    private fun cancelPendingRunnables() {
        UiHandler.removeCallbacks(autoDismissRunnable)
        UiHandler.removeCallbacks(retryConsumeRunnable)
    }

    /**
     * Falls back to a lookup by id when the cached root reference is gone; the lane is reset first
     * only when requested.
     */
    internal fun detachOverlayRoot(activity: Activity?, restoreDefaultLane: Boolean) {
        if (restoreDefaultLane) {
            restoreDefaultNotifyLane(activity, 0f)
        }
        val root = overlayRootRef?.get() ?: findOverlayRoot(activity)
        removeBannerFromParent(root)
        overlayRootRef = null
    }

    private fun findOverlayRoot(activity: Activity?): FrameLayout? {
        val root = activity?.window?.decorView as? ViewGroup ?: return null
        return root.findViewById(R_2.id.swipe_card_push_overlay_root)
    }

    /**
     * Used for both banners and the overlay root; does nothing for a null or detached view.
     */
    internal fun removeBannerFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Blank urls are ignored; a url without "from=" is opened with insite_message as its from
     * argument.
     */
    internal fun openJumpUrl(activity: Activity, jumpUrl: String) {
        if (jumpUrl.isBlank()) return
        val from = if (jumpUrl.contains("from=")) {
            ""
        } else {
            "insite_message"
        }
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            activity,
            jumpUrl,
            from,
        )
    }

    /**
     * A finishing or destroyed activity counts as none.
     */
    private fun resolveCurrentActivity(): Activity? {
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return null
        if (activity.isFinishing || activity.isDestroyed) {
            HyLog.d(TAG, "resolveCurrentActivity: activity invalid ${activity.localClassName}", true)
            return null
        }
        return activity
    }

    /**
     * Rebuilds the banner for the current item without an enter animation. A completed order is
     * dropped, a swipe on a disallowed page is discarded along with the overlay, an order there
     * waits, and an item out of time is expired and skipped.
     */
    private fun resumeCurrentPayloadIfNeeded(activity: Activity) {
        val payload = currentPayload ?: return
        if (currentBanner() != null || isAnimating) return
        val isOrder = payload is AnchorPushQueueItem.Order
        if (payload is AnchorPushQueueItem.Order && payload.completed) {
            clearCurrentPayload()
            tryConsume(activity)
            return
        }
        if (!SwipeCardPushDisplayPageGate.isAllowed(activity)) {
            if (isOrder) return
            HyLog.d(
                TAG,
                "resumeCurrentPayloadIfNeeded: drop swipe notification on disallowed activity=${SwipeCardPushDisplayPageGate.pageName(activity)}",
                true,
            )
            clearCurrentPayload()
            currentDefaultNotifyLaneOffset = 0f
            detachOverlayRoot(activity, restoreDefaultLane = true)
            tryConsume(activity)
            return
        }
        if (getCurrentPayloadRemainMs() <= 0L) {
            (payload as? AnchorPushQueueItem.Order)?.let(::expireOrder)
            clearCurrentPayload()
            tryConsume(activity)
            return
        }
        // Keeps the original dismiss time, so time spent hidden still counts.
        showPayload(activity, payload, currentPayloadDismissAtRt, animateEnter = false)
    }

    private fun getCurrentPayloadRemainMs(): Long {
        return (currentPayloadDismissAtRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
    }

    // Property form of getCurrentPayloadRemainMs, as the banner callbacks read it.
    internal val currentPayloadRemainMs: Long
        get() = getCurrentPayloadRemainMs()

    /**
     * A swipe gets its deadline on first show and keeps it on the item, so re-queued or rebuilt
     * swipes do not restart their timer; e.g. shown at 10000 with disappearTimeMs 5000 gives
     * 15260. Orders use their notice deadline.
     */
    private fun createDismissAtRt(payload: AnchorPushQueueItem): Long {
        return when (payload) {
            is AnchorPushQueueItem.Swipe -> {
                if (payload.dismissAtRt == 0L) {
                    payload.dismissAtRt = SystemClock.elapsedRealtime() +
                        ANIM_DURATION_MS +
                        payload.payload.disappearTimeMs
                }
                payload.dismissAtRt
            }
            is AnchorPushQueueItem.Order -> payload.notice.deadlineElapsedRealtimeMs
        }
    }

    /**
     * For an animated swipe, the countdown ends one animation length before dismissal, e.g. 15260
     * becomes 15000, but never earlier than now; orders and non-animated re-shows use the dismiss
     * time as is.
     */
    private fun resolveCountdownEndAtRt(
        payload: AnchorPushQueueItem,
        dismissAtRt: Long,
        animateEnter: Boolean,
    ): Long {
        return if (!animateEnter || payload is AnchorPushQueueItem.Order) {
            dismissAtRt
        } else {
            (dismissAtRt - ANIM_DURATION_MS).coerceAtLeast(SystemClock.elapsedRealtime())
        }
    }

    /**
     * Leaves the banner view alone; callers clear it separately when needed.
     */
    internal fun clearCurrentPayload() {
        currentPayload = null
        currentPayloadDismissAtRt = 0L
    }

    internal fun currentBanner(): View? = currentBannerRef?.get()

    private fun setCurrentBanner(view: View?) {
        currentBannerRef = view?.let { WeakReference(it) }
    }

    internal fun clearCurrentBanner() {
        currentBannerRef?.clear()
        currentBannerRef = null
    }

    /**
     * Shared length of the enter, exit and lane animations, and part of each swipe's display time.
     */
    private const val ANIM_DURATION_MS = 260L
    private const val RETRY_DELAY_MS = 300L
    private const val MAX_PENDING_QUEUE_SIZE = 50
    private const val HORIZONTAL_MARGIN_DP = 8f
    private const val LANE_SPACING_DP = 12f
}
