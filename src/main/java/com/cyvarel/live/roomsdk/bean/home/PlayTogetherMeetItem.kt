/*
 * Models one member entry with a nested MemberExt; all fields are nullable with null defaults, so
 * an instance built with no arguments is valid.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.TagCategory
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupMemberTag
import com.cyvarel.live.roomsdk.bean.chat.popups.AvatarUrls
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem

/**
 * member_info is the only var, so reassigning it changes the equals and hashCode results of an
 * existing instance.
 */
data class PlayTogetherMeetItem(
    var member_info: MemberJson? = null,
    val member_ext: MemberExt? = null,
    val is_online: Boolean? = null,
    val room_info: RoomJson? = null,
    val last_heart_beat_time: Long? = null,
    val is_anchor: Boolean? = null,
    val profile_tag: List<TagCategory>? = null,
    val voice_card: VoiceCardItem? = null
) {
    /**
     * A nested class rather than an inner one, so it holds no reference to its outer item.
     */
    data class MemberExt(
        val id: Int? = null,
        val last_login_ts: Long? = null,
        val arty_photo_ids: List<String>? = null,
        val arty_photos: List<AvatarUrls>? = null,
        val impressions: List<ChatGroupMemberTag>? = null
    )
}
