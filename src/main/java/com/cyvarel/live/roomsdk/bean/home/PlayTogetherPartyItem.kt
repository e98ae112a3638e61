/*
 * Holds one party room entry, read from JSON through Gson, with each property bound to a
 * snake_case key by @SerializedName. Every property has a default, so a missing key gives zero,
 * false-like 0, an empty string or list, or null for nameplate, roomType and gameRoom.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.google.gson.annotations.SerializedName
import com.cyvarel.live.roomsdk.bean.family.FamilyLabel

/**
 * bgColor is a list of color strings, while borderColor is a single string.
 */
data class PlayTogetherPartyItem(
    @SerializedName("room_id") val roomId: Long = 0L,
    @SerializedName("mid") val mid: Long = 0L,
    @SerializedName("title") val title: String = "",
    @SerializedName("member_cnt") val memberCnt: Long = 0L,
    @SerializedName("red_packet_status") val redPacketStatus: Int = 0,
    @SerializedName("room_corner_mark") val roomCornerMark: String = "",
    @SerializedName("nameplate") val nameplate: FamilyLabel? = null,
    @SerializedName("template_icon") val templateIcon: String = "",
    @SerializedName("template_desc") val templateDesc: String = "",
    @SerializedName("tag_icon") val tagIcon: String = "",
    @SerializedName("tag_desc") val tagDesc: String = "",
    @SerializedName("avatars") val avatars: List<String> = emptyList(),
    @SerializedName("border_color") val borderColor: String = "",
    @SerializedName("bg_color") val bgColor: List<String> = emptyList(),
    @SerializedName("live_icon") val liveIcon: String = "",
    @SerializedName("room_type") val roomType: String? = null,
    @SerializedName("status_show_type") val statusShowType: Int = 0,
    @SerializedName("game_room") val gameRoom: GameRoomInfoJson? = null
)
