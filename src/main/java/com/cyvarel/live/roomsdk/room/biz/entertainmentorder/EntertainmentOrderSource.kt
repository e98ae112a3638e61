/*
 * Turns order-status data for the account `ownerMid` into `OrderCardSnapshot` cards for the
 * order-card UI. Data arrives two ways: `subscribe` collects pushes from `OrderStatusPushStore`,
 * and `refresh` pulls one card per peer through `EntertainmentOrderApi`. Both paths go through
 * `update`, which rejects invalid, older or conflicting data, builds the localized text and stores
 * the card in `cache`. `perform` accepts a request only if it names a cached card at its exact
 * version, then either opens a screen or sends the action to the API. Coroutines run on
 * `Dispatchers.Main.immediate`, and `isCurrent` suppresses results once the scope is cancelled or
 * the signed-in account changes.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import android.os.SystemClock
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardAction
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardPhase
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardRequest
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSnapshot
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSource
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardText
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api.EntertainmentOrderApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Every card this instance keeps belongs to `ownerMid`; pushes for another owner, and peers equal
 * to `ownerMid`, are ignored.
 */
internal class EntertainmentOrderSource(
    context: Context,
    private val ownerMid: Long
) : OrderCardSource {
    private val appContext = context.applicationContext
    private val api = EntertainmentOrderApi()

    /**
     * `SupervisorJob` keeps one failed launch from cancelling the others; the unsubscribe function
     * cancels this scope, which makes `isCurrent` false from then on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The wall-clock time and the monotonic time are captured together, so `update` can compute
     * "now" as epoch plus elapsed. For example, epoch 1_000_000 and 5_000 ms elapsed give
     * 1_005_000, and later changes to the device clock do not shift it.
     */
    private val localEpochMs = System.currentTimeMillis()

    private val localStartedAtMs = SystemClock.elapsedRealtime()

    /**
     * Insertion order matters here: the most recently observed peer is last, and a full refresh
     * queries only that one.
     */
    private val peers = LinkedHashSet<Long>()

    /**
     * Peers observed since the last full refresh that included them; a full refresh drains the
     * ones it queries.
     */
    private val pendingPeers = LinkedHashSet<Long>()

    /**
     * Keyed by the order id as text. Re-putting an existing key keeps its original position, so
     * the first entries are the oldest cards, and eviction relies on that.
     */
    private val cache = LinkedHashMap<String, OrderCardSnapshot>()

    /**
     * Highest push version handled per order id. A push at or below this version is skipped, even
     * if `update` rejected the earlier one.
     */
    private val seenPushVersions = LinkedHashMap<Long, Long>()

    /**
     * Set by `subscribe` and cleared by its returned function; `fetchTargets` uses it to emit
     * cards that come from `refresh`.
     */
    private var emit: ((OrderCardSnapshot) -> Unit)? = null

    /**
     * The returned function clears `emit` and cancels the shared scope, so any refresh or perform
     * still running stops too.
     */
    override fun subscribe(onSnapshot: (OrderCardSnapshot) -> Unit): () -> Unit {
        emit = onSnapshot
        scope.launch {
            OrderStatusPushStore.state.collect { state ->
                if (state.ownerMid != ownerMid || !isCurrent()) return@collect

                state.orders.values.forEach { push ->
                    if (push.version > (seenPushVersions[push.orderId] ?: -1L)) {
                        seenPushVersions[push.orderId] = push.version
                        // 按推送进入 Store 至今的等待时间校正接单剩余时间
                        val receivedAt = state.receivedAtMs[push.orderId] ?: SystemClock.elapsedRealtime()
                        // Integer division: a push stored 4_500 ms ago gives ageSec 4, so an
                        // `acceptRemainingSec` of 30 becomes 26, and a value below zero is clamped
                        // to 0.
                        val ageSec = (SystemClock.elapsedRealtime() - receivedAt).coerceAtLeast(0L) / 1000
                        val aged = push.copy(acceptRemainingSec = (push.acceptRemainingSec - ageSec).coerceAtLeast(0L))
                        // The version is recorded before `update` runs, so a push that `update`
                        // rejects is not retried.
                        update(aged, receivedAgeSec = ageSec)?.let(onSnapshot)
                    }
                }
                // 删除已不存在的订单版本
                seenPushVersions.keys.retainAll(state.orders.keys)
            }
        }

        return {
            emit = null
            scope.cancel()
        }
    }

    /**
     * Non-positive ids and the owner's own id are ignored.
     */
    override fun observePeer(peerMid: Long) {
        if (peerMid <= 0L || peerMid == ownerMid) return

        // Removing the peer and adding it again moves a repeated peer to the end, so it becomes
        // the newest.
        peers.remove(peerMid)
        peers += peerMid
        pendingPeers += peerMid
        // Trimming from the front drops the oldest peers. With 100 peers stored, adding a new one
        // removes the first.
        while (peers.size > MAX_PEERS) {
            peers.remove(peers.first())
        }
        while (pendingPeers.size > MAX_PEERS) {
            pendingPeers.remove(pendingPeers.first())
        }
    }

    /**
     * With a null orderId this is a full refresh; otherwise it re-fetches only the peer of that
     * cached card.
     */
    override fun refresh(orderId: String?, complete: (List<OrderCardSnapshot>?) -> Unit) {
        val targets = if (orderId == null) {
            // The full target list is the newest peer, then the pending peers, then the peers of
            // cached cards that are neither refunded nor finished, with duplicates removed in that
            // order.
            val activePeers = listOfNotNull(peers.lastOrNull())
            val pending = pendingPeers.toList()
            val stale = cache.values
                .filterNot { it.isRefund || it.phase == OrderCardPhase.FINISHED }
                .map { it.peerMid }

            (activePeers + pending + stale).distinct()
        } else {
            // An id that is not in the cache gives no targets, and the caller receives null.
            listOfNotNull(cache[orderId]?.peerMid)
        }

        if (targets.isEmpty()) {
            // A full refresh with nothing to query returns the current cache unchanged.
            complete(if (orderId == null) cache.values.toList() else null)
            return
        }
        // 全量刷新时从待查集合中移除本次查询的 peer
        if (orderId == null) pendingPeers.removeAll(targets.toSet())

        // One 20-second timeout covers all targets together, one after another. Cards fetched
        // before a timeout or failure stay in the cache and have already been emitted.
        scope.launch {
            try {
                withTimeout(REQUEST_TIMEOUT_MS) { fetchTargets(targets) }
                // A single-order refresh returns only that order's card, so the list can be empty
                // if the card was removed while fetching.
                if (isCurrent()) complete(cache.values.filter { orderId == null || it.orderId == orderId })
            } catch (e: CancellationException) {
                // A timeout is reported as null; any other cancellation, such as unsubscribing, is
                // rethrown and no callback is made.
                if (e is TimeoutCancellationException && isCurrent()) complete(null)
                else throw e
            } catch (_: Exception) {
                // Network errors and a failed `check` in `fetchTargets` end the loop early and
                // report null.
                if (isCurrent()) complete(null)
            }
        }
    }

    /**
     * 逐个 peer 拉取订单卡片，并按服务端结果清理缓存中该 peer 的旧卡片。
     */
    private suspend fun fetchTargets(targets: List<Long>) {
        // Peers are fetched one at a time. Each `return` below leaves the whole function, while
        // `return@forEach` moves on to the next peer.
        targets.forEach { peerMid ->
            val staleSnapshots = cache.values.filter { it.peerMid == peerMid }
            // The timestamp is taken before the request, so the computed age includes the round
            // trip.
            val fetchedAtMs = SystemClock.elapsedRealtime()
            val push = api.getOrderCard(peerMid).awaitSingle()
            if (!isCurrent()) return
            // A response whose id, status, service and both member fields are all zero is treated
            // as "no current order" for that peer.
            if (
                push.orderId == 0L &&
                push.status == 0 &&
                push.serviceId == 0L &&
                push.userMid == 0L &&
                push.anchorMid == 0L
            ) {
                // 空结果：只删除请求前已在缓存里的活跃卡片；之后新到的订单不会被删除
                removeStale(staleSnapshots.filterNot { it.isRefund || it.phase == OrderCardPhase.FINISHED })
                return@forEach
            }

            // A response that does not belong to this owner and peer throws here, which `refresh`
            // reports as null.
            check(push.isValid(ownerMid) && push.peerMid(ownerMid) == peerMid)
            // 删除该 peer 下其他未结束的旧卡片
            removeStale(staleSnapshots.filter { it.orderId != push.orderId.toString() && !it.isRefund && it.phase != OrderCardPhase.FINISHED })
            // For example, a fetch taking 2_300 ms subtracts 2 seconds from the accept countdown.
            val receivedAgeSec = (SystemClock.elapsedRealtime() - fetchedAtMs).coerceAtLeast(0L) / 1000
            val aged = push.copy(acceptRemainingSec = (push.acceptRemainingSec - receivedAgeSec).coerceAtLeast(0L))
            // The card reaches the subscriber only through `emit`, so nothing is emitted after
            // unsubscribing.
            update(aged, receivedAgeSec = receivedAgeSec)?.let { emit?.invoke(it) }
        }
    }

    /**
     * The identity check keeps a card that `update` replaced after the stale list was taken.
     */
    private fun removeStale(stale: List<OrderCardSnapshot>) {
        stale.forEach { snapshot ->
            if (cache[snapshot.orderId] === snapshot) {
                cache.remove(snapshot.orderId)
            }
        }
    }

    /**
     * The version must match the cached card exactly, so a tap on an outdated card fails without
     * any request.
     */
    override fun perform(request: OrderCardRequest, complete: (Boolean) -> Unit) {
        val snapshot = cache[request.orderId]
        if (snapshot == null || snapshot.version != request.version || !isCurrent()) {
            complete(false)
            return
        }

        // These two actions only navigate, and they report success even when there is no current
        // activity.
        if (request.action == OrderCardAction.VIEW_ORDER || request.action == OrderCardAction.CHOOSE_HOST) {
            ActivityInstanceUtils.getCurrentActivity()
                ?.let {
                    if (request.action == OrderCardAction.CHOOSE_HOST) {
                        EntertainmentOrderLandingActivity.start(it, serviceId = snapshot.serviceId)
                    } else {
                        SchemeUtilsProxy.getInstance()
                            .openActivityBySchemeUrl(it, "hiya://openChat?uid=${snapshot.peerMid}")
                    }
                }
            complete(true)
            return
        }

        // All other actions go to the API. Success is reported only if the call finishes within
        // the timeout.
        scope.launch {
            var success = false
            try {
                withTimeout(REQUEST_TIMEOUT_MS) { performOrderAction(request, snapshot) }
                success = true
            } catch (e: CancellationException) {
                // A non-timeout cancellation is rethrown; the `finally` block then skips the
                // callback because the scope is no longer active.
                if (e !is TimeoutCancellationException) throw e
                if (isCurrent()) ToastUtil.showShort(RoomResources.string.xlvs_hy_Request_failed)
            } catch (_: Exception) {
                if (isCurrent()) ToastUtil.showShort(RoomResources.string.xlvs_hy_Request_failed)
            } finally {
                // `success` stays false on timeout or error. The cache is not changed here; the
                // card updates only through a later push or refresh.
                if (isCurrent()) complete(success)
            }
        }
    }

    /**
     * ACCEPT sends 1 and REJECT sends 2. The end actions send 1, 2 or 3 to the anchor endpoint
     * when the owner is the host, and to the user endpoint otherwise.
     */
    private suspend fun performOrderAction(request: OrderCardRequest, order: OrderCardSnapshot) {
        when (request.action) {
            OrderCardAction.ACCEPT,
            OrderCardAction.REJECT -> api.acceptOrRejectOrder(
                order.orderId.toLong(),
                order.version,
                if (request.action == OrderCardAction.ACCEPT) 1 else 2
            ).awaitSingle()

            OrderCardAction.REQUEST_END,
            OrderCardAction.CONFIRM_END,
            OrderCardAction.NOT_COMPLETE -> {
                val action = when (request.action) {
                    OrderCardAction.REQUEST_END -> 1
                    OrderCardAction.CONFIRM_END -> 2
                    OrderCardAction.NOT_COMPLETE -> 3
                    else -> error("Unsupported order action")
                }

                if (order.isHost) {
                    api.performAnchorOrderAction(order.orderId.toLong(), order.version, action).awaitSingle()
                } else {
                    api.performUserOrderAction(order.orderId.toLong(), order.version, action).awaitSingle()
                }
            }

            else -> error("Unsupported order action")
        }
    }

    /**
     * Returns null without touching the cache when the push is invalid, older than the cached
     * card, has an unknown status, or conflicts with the cached card.
     */
    private fun update(value: OrderStatusPush, receivedAgeSec: Long = 0L): OrderCardSnapshot? {
        if (!value.isValid(ownerMid)) return null

        val orderIdText = value.orderId.toString()
        val previous = cache[orderIdText]
        // An equal version passes this check; it is accepted below only if its phase is the same,
        // which recomputes the times.
        if (previous != null && value.version < previous.version) return null

        // The status numbers are not in phase order: 7 is the host-confirm phase and 4 is
        // finished.
        val phase = when (value.status) {
            1 -> OrderCardPhase.WAITING
            2 -> OrderCardPhase.IN_SERVICE
            3 -> OrderCardPhase.PENDING_USER_CONFIRM
            7 -> OrderCardPhase.PENDING_HOST_CONFIRM
            4 -> OrderCardPhase.FINISHED
            5 -> OrderCardPhase.REFUNDING
            6 -> OrderCardPhase.REFUNDED
            else -> return null
        }

        // 丢弃与已缓存卡片冲突的推送：对端或服务不一致、同版本状态不同、
        // 回退到等待接单、退款后转为非退款状态、完成或已退款后状态回退
        if (
            previous != null &&
                (
                    previous.peerMid != value.peerMid(ownerMid) ||
                        previous.serviceId != value.serviceId ||
                        value.version == previous.version && phase != previous.phase ||
                        previous.phase != OrderCardPhase.WAITING && phase == OrderCardPhase.WAITING ||
                        previous.isRefund && phase !in listOf(OrderCardPhase.REFUNDING, OrderCardPhase.REFUNDED) ||
                        previous.phase == OrderCardPhase.FINISHED && phase != OrderCardPhase.FINISHED ||
                        previous.phase == OrderCardPhase.REFUNDED && phase == OrderCardPhase.REFUNDING
                    )
        ) {
            return null
        }

        val context = LanguageHelper.getInstance().attachBaseContext(appContext)
        // 以本地单调时钟推算当前时间
        val receivedAtMs = localEpochMs + (SystemClock.elapsedRealtime() - localStartedAtMs).coerceAtLeast(0)
        val statusTitle = context.getString(
            when (phase) {
                OrderCardPhase.WAITING -> RoomResources.string.pending_order
                OrderCardPhase.IN_SERVICE -> RoomResources.string.entertainment_server_in_progress
                OrderCardPhase.PENDING_USER_CONFIRM -> RoomResources.string.waiting_for_user_confirmation
                OrderCardPhase.PENDING_HOST_CONFIRM -> RoomResources.string.wait_confirm
                OrderCardPhase.FINISHED -> RoomResources.string.server_completed
                OrderCardPhase.REFUNDING -> RoomResources.string.refund_in_progress
                OrderCardPhase.REFUNDED -> RoomResources.string.refund_original_payment
            }
        )
        val isRefund = phase == OrderCardPhase.REFUNDING || phase == OrderCardPhase.REFUNDED
        // `serverTimeMs` always rises for each order: with a previous value of 1_000 and a now of
        // 900, it becomes 1_001. `closedAtMs` keeps the first time a refund phase was seen.
        val snapshot = OrderCardSnapshot(
            orderId = orderIdText,
            ownerMid = ownerMid,
            peerMid = value.peerMid(ownerMid),
            serviceId = value.serviceId,
            version = value.version,
            phase = phase,
            isHost = value.role == "anchor",
            serverTimeMs = maxOf(receivedAtMs, (previous?.serverTimeMs ?: 0L) + 1),
            // The push carries no creation time, so the card keeps the time it was first received.
            createdAtMs = previous?.createdAtMs ?: receivedAtMs,
            acceptDeadlineMs = secondsToMs(value.acceptDeadline),
            closedAtMs = if (isRefund) previous?.closedAtMs ?: receivedAtMs else null,
            hostText = value.anchorNickname.orEmpty(),
            serviceText = value.serviceName.orEmpty(),
            serviceIconUrl = value.serviceIcon,
            paidAmountText = context.getString(RoomResources.string.gold_coins_number, value.paidPriceCoin.toString()),
            discountText = if (value.originPriceCoin > value.paidPriceCoin) {
                // The original price is shown only when it is higher than the price paid;
                // otherwise the text is empty.
                context.getString(RoomResources.string.coupon_original_price, value.originPriceCoin.toString())
            } else {
                ""
            },
            refundProgressText = if (isRefund) statusTitle else "",
            text = OrderCardText(
                title = statusTitle,
                refundHint = if (phase == OrderCardPhase.WAITING) {
                    // This hint is shown only while waiting for acceptance.
                    context.getString(RoomResources.string.auto_refund_if_rejected_or_timeout)
                } else {
                    ""
                },
                waiting = context.getString(RoomResources.string.wait),
                refreshing = "",
                orderNumber = "",
                createdAt = "",
                acceptDeadline = "",
                refundCompletedAt = "",
                accept = context.getString(RoomResources.string.accept_order),
                reject = context.getString(RoomResources.string.reject),
                chooseHost = context.getString(RoomResources.string.select_host_again),
                viewOrder = context.getString(RoomResources.string.private_chat),
                confirmEnd = context.getString(RoomResources.string.confirm_end),
                notComplete = context.getString(RoomResources.string.server_not_completed)
            ),
            guaranteeReached = value.guaranteeReached || previous?.guaranteeReached == true,
            endConfirmDeadlineMs = secondsToMs(value.endConfirmDeadline),
            endConfirmRemainingAtReceiptMs = endConfirmRemainingMs(value, receivedAgeSec),
            acceptRemainingAtReceiptMs = secondsToMs(value.acceptRemainingSec),
            acceptDurationMs = value.acceptDurationSec.takeIf { it > 0 }?.let(::secondsToMs),
            serviceElapsedAtReceiptMs = if (phase == OrderCardPhase.WAITING || isRefund) {
                // There is no service time while waiting or in a refund phase.
                null
            } else if (phase == OrderCardPhase.FINISHED && value.startAt > 0L && value.serviceEndAt >= value.startAt) {
                // A finished order with a valid start and end uses end minus start: start 100 and
                // end 1_900 give 1_800_000 ms.
                secondsToMs(value.serviceEndAt - value.startAt)
            } else if (value.startAt > 0L || value.currentServiceDuration > 0L) {
                // Otherwise the server's duration is clamped to the Int range, plus the push age
                // unless the order is finished.
                secondsToMs(value.currentServiceDuration.coerceIn(0L, Int.MAX_VALUE.toLong()) +
                    if (phase == OrderCardPhase.FINISHED) 0L else receivedAgeSec)
            } else {
                null
            },
            maxServiceDurationMs = value.maxDurationSec.takeIf { it > 0 }?.let(::secondsToMs),
            settleDiamond = value.settleDiamond?.takeIf { it >= 0 }
        )

        cache[orderIdText] = snapshot
        // At most one card is evicted: the oldest-inserted finished or refund card. If there is
        // none, the cache stays above the limit.
        if (cache.size > MAX_CARDS) {
            cache.entries.firstOrNull { it.value.isRefund || it.value.phase == OrderCardPhase.FINISHED }?.let {
                cache.remove(it.key)
            }
        }
        return snapshot
    }

    // 仅在待确认结束状态下计算剩余确认时间：确认窗口不超过 180 秒，并扣除推送到达后的等待时间
    private fun endConfirmRemainingMs(value: OrderStatusPush, receivedAgeSec: Long): Long? {
        // Statuses 3 and 7 map to the two confirm-end phases in `update`; other statuses give
        // null.
        if (value.status != 3 && value.status != 7) return null
        if (value.startAt <= 0L ||
            value.endConfirmDeadline < value.startAt ||
            value.currentServiceDuration < 0L
        ) {
            return null
        }
        // Example: start 1_000, deadline 2_000 and duration 900 give a window of 100; with an age
        // of 4 this returns 96_000 ms.
        val confirmationWindow = value.endConfirmDeadline - value.startAt - value.currentServiceDuration
        // A window over 180 seconds gives no countdown at all rather than a capped one.
        if (confirmationWindow > 180L) return null
        val ageSec = receivedAgeSec.coerceAtLeast(0L)
        return secondsToMs((confirmationWindow.coerceAtLeast(0L) - ageSec).coerceIn(0L, 180L))
    }

    /**
     * Negative seconds become 0, and the upper clamp keeps the multiplication from overflowing.
     */
    private fun secondsToMs(seconds: Long): Long = seconds.coerceIn(0L, Long.MAX_VALUE / 1000) * 1000

    /**
     * False after unsubscribing, or once another account is signed in.
     */
    private fun isCurrent(): Boolean = scope.isActive && AccountManager.getInstance().currentUserId == ownerMid

    private companion object {
        /**
         * Limits the `peers` and `pendingPeers` sets.
         */
        const val MAX_PEERS = 100
        /**
         * Eviction threshold for `cache`.
         */
        const val MAX_CARDS = 100
        /**
         * Applies to each whole refresh and to each perform request.
         */
        const val REQUEST_TIMEOUT_MS = 20_000L
    }
}
