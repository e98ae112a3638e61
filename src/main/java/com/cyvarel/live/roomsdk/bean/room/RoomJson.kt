package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.family.MemberFamilyInfo
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.bean.other.MarkInfoJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson

/**
 * 房间信息: one voice room as the room list, the room detail (room_info), search and the
 * profile cards send it: who owns it, its look (cover, background, theme tags, corner marks),
 * its state (live_on 1 is open, password, red packet, open mics, a PK) and its settings
 * (update_pwd_et: when the current password change ends, in seconds), and its share link.
 * dataType 1 marks a live room entry in mixed lists. roomIndexInList is set by the client: the
 * room's place in the list it came in.
 */
data class RoomJson(
    var room_id: Long = 0L,
    var show_id: Long? = null,
    var mid: Long? = null,
    var member: MemberJson? = null,
    var room_owner_info: RoomOwnerInfo? = null,
    var title: String? = null,
    var room_name: String? = null,
    var cover: String? = null,
    var room_cover: String? = null,
    var room_icon: String? = null,
    var cover_border: String? = null,
    var cover_frame: String? = null,
    var template_icon: String? = null,
    var template_desc: String? = null,
    var room_template_data: RoomTemplateJson? = null,
    var room_type: String? = null,
    var user_room_type: Int? = null,
    var live_on: Int? = null,
    var member_cnt: Int? = null,
    var noble_cnt: Int? = null,
    var room_score: Long? = null,
    var income: Long? = null,
    var ticket: Long? = null,
    var room_exp: RoomExp? = null,
    var has_password: Boolean? = null,
    var password: String? = null,
    var is_collected: Boolean? = null,
    var flag: FlagJson? = null,
    var tag_url: String? = null,
    var special_icon: String? = null,
    var room_corner_mark: String? = null,
    var mark_info: MarkInfoJson? = null,
    var theme_list: List<LiveTagJson>? = null,
    var family_info: MemberFamilyInfo? = null,
    var red_packet_status: Int? = null,
    var show_box_icon: Int? = null,
    var bg_cover_info: BgCoverJson? = null,
    var enable_custom_bg_cover: Boolean? = null,
    var custom_bg_cover: String? = null,
    var custom_bg_cover_id: Long? = null,
    var custom_bg_expires_in: Long? = null,
    var scoreboard_status: Int? = null,
    var room_history_msg: Int? = null,
    var welcome_switch: Int? = null,
    var welcome_msg: String? = null,
    var apply_mic_type: String? = null,
    var is_apply_mic_by_self: Boolean? = null,
    var album_status: Int? = null,
    var is_kind_room: Int? = null,
    var room_auction: RoomAuctionInfoJson? = null,
    var pk_info: PkInfoJson? = null,
    var open_mic_status: Int? = null,
    var pool_no: String? = null,
    var update_pwd_et: Long? = null,
    var up_mic_status: Int? = null,
    var share_url: String? = null,
    var dataType: Int? = null,
    var roomIndexInList: Long? = null
) {
    // Call forms of the fields above, as some callers write them.
    @JvmName("applyMicBySelf")
    fun is_apply_mic_by_self(): Boolean? = is_apply_mic_by_self

    @JvmName("kindRoom")
    fun is_kind_room(): Int? = is_kind_room

    fun set_collected(collected: Boolean) {
        is_collected = collected
    }
}
