/*
 * Holds a mutable room id, animation URL and duration, each nullable and null by default.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkTrickInfoJson(
    var room_id: Long? = null, var anim_url: String? = null, var duration: Long? = null
)
