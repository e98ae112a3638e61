/*
 * Holds one state record in which every field has a default, so it can be built with no arguments;
 * only enable is read-only, and the rest can be reassigned after creation.
 */
package com.cyvarel.live.roomsdk.bean.pk

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class RoomCrossFirstBloodJson(
    val enable: Boolean = false,
    var used: Boolean = false,
    var left_time: Long = 0L,
    var duration: Long = 0L,
    var room_id: Long = 0L,
    var room_icon: String? = null,
    var score: Long = 0,
    var ct: Long = 0L,
    var enemy_animation_file: String? = null,
    var our_animation_file: String? = null,
    var from_member: MemberJson? = null,
    var gift_info: RoomCrossPkGiftInfo? = null
)
