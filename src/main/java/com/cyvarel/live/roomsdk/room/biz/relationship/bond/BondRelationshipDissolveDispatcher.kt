/*
 * Holds relationship-dissolved events until the single attached listener consumes them. submit
 * drops events whose id is zero or less or already pending, queues the rest and tries delivery;
 * attach replaces any listener and flushes the queue. An event stays queued until a consume call
 * returns true, and is retried only on a later submit or attach.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import java.math.BigInteger

object BondRelationshipDissolveDispatcher {

    interface Listener {
        fun consume(event: BondRelationshipDissolvedEvent): Boolean
    }

    private var listener: Listener? = null
    private val pendingEvents = mutableListOf<BondRelationshipDissolvedEvent>()

    fun submit(event: BondRelationshipDissolvedEvent) {
        if (event.relationshipId <= BigInteger.ZERO || pendingEvents.any { it.relationshipId == event.relationshipId }) {
            return
        }
        pendingEvents.add(event)
        dispatchPendingEvents()
    }

    fun attach(listener: Listener) {
        this.listener = listener
        dispatchPendingEvents()
    }

    fun detach(listener: Listener) {
        // The identity check keeps a stale listener from clearing one attached after it.
        if (this.listener === listener) {
            this.listener = null
        }
    }

    private fun dispatchPendingEvents() {
        val consumer = listener ?: return
        // Iterate over a snapshot so consumed events can be removed safely.
        val iterator = pendingEvents.toList()
        iterator.forEach { event ->
            if (consumer.consume(event)) {
                pendingEvents.remove(event)
            }
        }
    }
}
