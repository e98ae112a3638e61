/*
 * Immutable holder for a room invite's texts, anchors, room and remaining duration.
 */
package com.cyvarel.live.base.biz.account.event

/**
 * Fields default to null, except times, which starts at 0.
 */
data class BreakUserInviteRoomEvent(
    val anchor_list: List<Anchor>? = null,
    val button_text: String? = null,
    val content_text: String? = null,
    val title: String? = null,
    val hit_type: String? = null,
    val img_text: String? = null,
    val remain_duration: Long? = null,
    val room_id: Long? = null,
    val times: Int? = 0
)
