package com.cyvarel.live.roomsdk.bean.room

/**
 * A room background (theme): its images (static_bg_cover stands in for an animated one on low
 * devices, bg_cover_typ 1), and what unlocks it (room, intimacy, noble, vip or family level);
 * family_bg_et is when a family background runs out, in seconds.
 */
data class BgCoverJson(
    val id: Long? = null,
    val bg_cover_id: Long? = null,
    val bg_cover: String? = null,
    val bg_cover_typ: Int? = null,
    val static_bg_cover: String? = null,
    val thumb: String? = null,
    val unlock: Boolean? = null,
    val used_level: Int? = null,
    val social_level: Int? = null,
    val track_level: Int? = null,
    val vip_level: Int? = null,
    val noble_level: Long? = null,
    val family_rank: Int? = null,
    val family_bg_et: Long? = null
)
