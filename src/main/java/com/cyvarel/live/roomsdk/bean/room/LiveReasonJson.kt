/*
 * Mutable data holder that pairs an integer id with its text content.
 */
package com.cyvarel.live.roomsdk.bean.room

data class LiveReasonJson(
        var id: Int,
        var content: String
)
