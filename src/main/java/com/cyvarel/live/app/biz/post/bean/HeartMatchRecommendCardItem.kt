/*
 * Describes one recommended member card, combining profile, extension data, presence, mic state,
 * room, tags and voice card, with every field nullable.
 */
package com.cyvarel.live.app.biz.post.bean

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.TagCategory
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherMeetItem
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem

/**
 * Repeats the first four fields of HeartMatchFavoriteItem but is a separate type, so a change to
 * one does not reach the other.
 */
data class HeartMatchRecommendCardItem(
    val member_info: MemberJson? = null,
    val member_ext: PlayTogetherMeetItem.MemberExt? = null,
    val last_heartbeat_time: String? = null,
    val is_online: Boolean? = null,
    val is_on_mic: Boolean? = null,
    val room_info: RoomJson? = null,
    val profile_tag: List<TagCategory>? = null,
    val voice_card: VoiceCardItem? = null
)
