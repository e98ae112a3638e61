package com.cyvarel.live.base.biz.entertainmentorder

import android.os.SystemClock
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Owns the in-memory state of live order-status-push and acts as the lifetime fence for it.
 *
 * Callers capture [sessionGeneration] before potentially pausing work, then pass that token back
 * when the push arrives. [reset] changes the generation, so writes carrying an older generation are
 * rejected while the current orders and received timestamps are cleared.
 */
object OrderStatusPushStore {
    /**
     * orders and receivedAtMs share order-id keys; receivedAtMs never holds a key absent from
     * orders. ownerMid 0 means empty (after reset).
     */
    data class State(
        val ownerMid: Long = 0L,
        val orders: Map<Long, OrderStatusPush> = emptyMap(),
        val receivedAtMs: Map<Long, Long> = emptyMap(),
        val generation: Long = 0L,
    )

    /**
     * Replaced as a whole on each accepted push, so collectors never see a half-applied update.
     */
    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    @Volatile
    private var generation = 0L

    fun sessionGeneration(): Long = generation

    /** Apply [order] only if [receiptGeneration] still identifies the current live session. */
    fun submit(
        ownerMid: Long,
        receiptGeneration: Long,
        order: OrderStatusPush,
    ) {
        // A push captured before the last reset(), or with a non-positive owner, is dropped
        // silently rather than queued.
        if (generation != receiptGeneration || ownerMid <= 0L) return
        // Pushes addressed to any account other than the signed-in user are ignored.
        if (ownerMid != AccountManager.getInstance().getCurrentUserId()) return
        if (!order.isValid(ownerMid)) return
        OrderCardStore.ensureBound()

        val snapshot = mutableState.value
        // A push for a different owner starts from empty, discarding the previous owner's orders
        // instead of merging them.
        val existing = if (snapshot.ownerMid == ownerMid) snapshot.orders else emptyMap()
        val current = existing[order.orderId]

        // For an existing order, accept only newer versions with the same role and service.
        if (
            current == null ||
            (order.version > current.version &&
                order.role == current.role &&
                order.serviceId == current.serviceId)
        ) {
            val nextOrders = LinkedHashMap(existing)
            // Removing before reinserting moves the order to the end, so iteration order runs from
            // least to most recently accepted.
            nextOrders.remove(order.orderId)
            nextOrders[order.orderId] = order
            // At most 100 orders are kept. The 101st accepted order evicts exactly one entry.
            if (nextOrders.size > 100) {
                // Evict the oldest order in status 4 or 6, otherwise the oldest order.
                val victim = nextOrders.entries
                    .firstOrNull { it.value.status == 4 || it.value.status == 6 }
                    ?.key
                    ?: nextOrders.keys.first()
                nextOrders.remove(victim)
            }
            // Timestamps follow the same owner rule as orders: a new owner starts with an empty
            // map.
            val nextReceived = (if (snapshot.ownerMid == ownerMid) {
                LinkedHashMap(snapshot.receivedAtMs)
            } else {
                mutableMapOf<Long, Long>()
            })
            // elapsedRealtime is monotonic, so wall-clock changes do not skew receipt times.
            nextReceived[order.orderId] = SystemClock.elapsedRealtime()
            mutableState.value = State(
                ownerMid = ownerMid,
                orders = nextOrders,
                receivedAtMs = nextReceived.filterKeys { it in nextOrders },
                generation = generation,
            )
        }
    }

    /** Clear all push-owned state and advance its ownership fence. */
    fun reset() {
        // Advancing first makes any token handed out earlier fail the check in submit.
        generation += 1
        mutableState.value = State(generation = generation)
    }
}
