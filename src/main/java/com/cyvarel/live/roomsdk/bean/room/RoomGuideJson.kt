/*
 * Carries room guide data: a success flag, room id, gift fields, background, button text, link,
 * title and description.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomGuideJson(
    var is_ok: Boolean,
    var room_id: Long,
    var gift_url: String?,
    var gift_cnt: Int,
    var background: String?,
    var button_text: String?,
    var url: String?,
    var gift_tag: String?,
    var title: String?,
    var desc: String?,
    var beckoning_info: String?
)
