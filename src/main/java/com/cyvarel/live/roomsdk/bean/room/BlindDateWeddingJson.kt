/*
 * Describes one entry that pairs two members, each by id and by an optional profile, with a score,
 * bubble and message text, animation and button links, a button delay and an animation duration.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * played, playEnd, dateDesc and timeStamp are mutable and have defaults, so callers may leave them
 * out and set them later.
 */
data class BlindDateWeddingJson(
    val is_shown: Boolean = false,
    val type: Int? = 1,
    val mid_one: Long,
    val mid_second: Long,
    var member_one: MemberJson?,
    val member_second: MemberJson?,
    val score: Long,
    val bubble: String?,
    val msg: String?,
    var animation_url: String?,
    val animation_url_i18n: HashMap<String, String>?,
    val button_url: String?,
    val button_delay: Int,
    val animation_duration: Int,
    var played: Boolean = false,
    var playEnd: Boolean = false,
    var dateDesc: String? = "",
    var timeStamp: Long = 0L
)
