/*
 * Room template fields; category and template_id default to zero, and template_id and tag_name
 * stay mutable after construction.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomTemplateJson(
    val category: Int = 0,
    var template_id: Int = 0,
    val template_name: String?,
    var tag_name: String?,

    val game_status: String?,
    val is_open_mic_apply: Boolean?,
    val tag_icon: String?,
    val floating_ball_tag_icon: String? = null
)
