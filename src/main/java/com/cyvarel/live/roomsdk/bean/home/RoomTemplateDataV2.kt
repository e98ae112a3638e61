/*
 * Holds a room template's id, name, tag text and icons, game status and category; every field is
 * nullable and defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class RoomTemplateDataV2(
    val template_id: Long? = null,
    val template_name: String? = null,
    val tag_name: String? = null,
    val tag_icon: String? = null,
    val game_status: String? = null,
    val category: Int? = null,
    val floating_ball_tag_icon: String? = null
)
