/*
 * Holds dissolved-relationship events in one shared queue until the attached listener consumes
 * them. submit validates and deduplicates by relationId, then tries delivery, and attach replaces
 * the listener and flushes the queue. Events the listener returns false for stay queued for the
 * next submit or attach.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

internal object CloseFriendRelationshipDissolveDispatcher {

    fun interface Listener {
        fun consume(event: CloseFriendRelationshipDissolvedEvent): Boolean
    }

    private val pendingEvents = mutableListOf<CloseFriendRelationshipDissolvedEvent>()
    private var listener: Listener? = null

    fun submit(event: CloseFriendRelationshipDissolvedEvent) {
        if (event.relationId.isBlank() || event.leftMid <= 0L ||
            event.rightMid <= 0L || event.leftMid == event.rightMid
        ) {
            return
        }

        if (pendingEvents.any { it.relationId == event.relationId }) {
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
        // The identity check lets a stale detach leave a newer listener attached.
        if (this.listener === listener) {
            this.listener = null
        }
    }

    private fun dispatchPendingEvents() {
        val currentListener = listener ?: return
        // Iterates over a copy because consumed events are removed from pendingEvents inside the
        // loop.
        pendingEvents.toList().forEach { event ->
            if (currentListener.consume(event)) {
                pendingEvents.remove(event)
            }
        }
    }
}
