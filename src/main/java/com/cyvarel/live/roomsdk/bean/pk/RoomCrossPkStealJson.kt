package com.cyvarel.live.roomsdk.bean.pk

/**
 * The steal prop of a cross-room PK: what it shows, how long it runs and each room's progress.
 */
data class RoomCrossPkStealJson(
    val id: Long? = null,
    val enable: Boolean? = null,
    val icon: String? = null,
    val title: String? = null,
    val annotation: String? = null,
    val tips: String? = null,
    val second: Int = 0,
    val duration: Int = 0,
    val our_anim_url: String? = null,
    val enemy_anim_url: String? = null,
    val trick_anim_url: String? = null,
    val steal_info: List<RoomCrossPkStealInfoJson>? = null
)
