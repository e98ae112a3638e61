/*
 * Wraps a value so it is handed out once; every later read returns null.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

class BondDisplayEvent<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) {
            return null
        }
        handled = true
        return content
    }
}
