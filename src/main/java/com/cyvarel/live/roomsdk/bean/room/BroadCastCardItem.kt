/*
 * Holds one room card with its avatar, counts, ids, words and template data.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.other.URLStruct

/**
 * Every numeric field defaults to zero, and room_score is the only mutable field.
 */
data class BroadCastCardItem(
    val avatar: URLStruct?,
    val gender: Int = 0,
    val online_member_count: Int = 0,
    val room_id: Long = 0,
    val room_mid: Long = 0,
    val words: String? = null,
    val room_template_id: Int = 0,
    val room_template_data: RoomTemplateJson?,
    var room_score: Int = 0
)
