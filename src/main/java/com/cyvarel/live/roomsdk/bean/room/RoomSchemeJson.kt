/*
 * Mutable type and url with defaults 0 and null, so no-argument construction works.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomSchemeJson(
    var type: Int = 0,
    var url: String? = null
)
