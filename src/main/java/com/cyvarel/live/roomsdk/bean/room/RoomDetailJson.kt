/*
 * Holds the detail of one room as a single value: the caller's own member and role, room, mic and
 * voice-channel info, online and ranked members, and optional activity, song, family and auction
 * data. Every property except user_room_type is a var, so holders can update the object in place.
 * Being a data class, its equals, hashCode, copy and toString cover every constructor property,
 * lists included.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.family.MemberFamilyInfo
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusDetailJson
import com.cyvarel.live.roomsdk.bean.other.ActivityJson
import com.cyvarel.live.roomsdk.bean.other.AgoraInfoJson
import com.cyvarel.live.roomsdk.bean.other.BulletSwitcher
import com.cyvarel.live.roomsdk.bean.other.MessageConfigJson
import com.cyvarel.live.roomsdk.bean.other.TemplateConfigItemJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import org.json.JSONObject

/**
 * Properties with no default, such as self_member, role, room_info and room_id, must be passed on
 * construction, even nullable ones like on_mic or share_url. Most list properties default to empty
 * ArrayLists, other defaulted ones to null, and user_room_type to 0.
 */
data class RoomDetailJson(
    var announcements: List<String>? = ArrayList(),
    var anchor_announcements: JSONObject?,

    var self_member: MemberJson,
    var self_is_speak_enable: Int?,
    var role: Int,
    // 在线用户 列表
    var online_members: ArrayList<MemberDataJson>? = ArrayList(),
    var business_room_rank: Long? = null,
    var business_room_score: Long? = null,
    var on_mic: Boolean?, //是否在麦上
    var room_info: RoomJson,//房间信息
    var mic_room_info: RoomMic,
    var agora_info: AgoraInfoJson,//声网信息
    var share_url: String?,
    var shut_up_msg: String?, //禁麦公告
    var enable_update_pwd: Boolean?,
    var room_id: Long,
    var activity_info: ActivityJson? = null,
    var rel_member: MemberJson? = null,
    var rank_members: ArrayList<MemberJson>? = ArrayList(),//榜单
    var is_collected: Boolean?,// 是否收藏
    var is_settled: Boolean?,
    var is_host: Int?,//是否是主播
    var is_normal_host: Int?,
    var template_config: ArrayList<TemplateConfigItemJson>? = ArrayList(),
    var operate_switcher: BulletSwitcher? = null,
    var trick_data: List<RoomTrickGiftJson>?,
    var global_pk_status: Int?, //pk状态
    var room_trick_data: RoomTrickJson? = null,
    var music_room_detail: KtvStatusDetailJson? = null,//点歌详情
    var message_config: MessageConfigJson? = null,

    val user_room_type: Int = 0,

    var family_info: MemberFamilyInfo? = null,
    var auction_info: RoomAuctionInfoJson? = null,
)
