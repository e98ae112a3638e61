/*
 * Wraps a value so it is delivered once: the first getContentIfNotHandled call returns it, and
 * every later call returns null.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

class RelationshipEvent<T>(
    private val content: T,
) {
    private var handled = false

    fun getContentIfNotHandled(): T? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }
}
