/*
 * Wraps a value so that only the first getContentIfNotHandled call returns it; later calls return
 * null.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

class AuctionRelationshipEvent<out T : Any>(private val content: T) {
    private var handled: Boolean = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
