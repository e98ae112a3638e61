/*
 * Holds one user's gift-related data as a single mutable Kotlin data class: gift lists and counts,
 * coin, rich and charm values, mic and group details, relation and ring objects, VIP, family,
 * privilege, service and game-prop lists. It has no methods of its own, so equals, hashCode, copy
 * and toString come from the data class and cover every constructor property.
 */
package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.acct.AnchorService
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.bean.acct.VipInfo
import com.cyvarel.live.roomsdk.bean.family.MemberFamilyInfo
import com.cyvarel.live.roomsdk.bean.game.GamePropsTabJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstPayStatusJson
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.ring.RingUserWear
import com.cyvarel.live.roomsdk.bean.ring.RingWall
import com.cyvarel.live.roomsdk.bean.room.GroupInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic

/**
 * Callers must pass every parameter that has no default, which means gifts through first_pay plus
 * can_receive_gifts and gift_series; medal_url, coins, is_anchor and self_is_speak_enable must
 * also be non-null. Counters default to 0, so an omitted total looks the same as a real zero.
 * gifts_dot and lucky_bag_dot default to false but still accept null, so readers must handle null.
 * Every property is a var, and several are mutable ArrayLists, so changing one after the object is
 * put in a hash-based set or used as a map key changes its hashCode.
 */
data class GiftUserJson(
        var gifts: ArrayList<GiftDataJson>?,
        var member: MemberJson?,
        var self_is_speak_enable: Int,
        var coins: Long,
        var my_gifts_url: String?,
        var report_url: String?,
        var mic_room_info: RoomMic?,
        var is_anchor: Int,
        var rich: Long?,
        var rich_rank_url: String?,
        var charm: Long?,
        var charm_rank_url: String?,
        var medal_url: String,
        var role: Int?,
        var on_mic: Boolean?,
        var group_info: GroupInfoJson?,
        var dot: Boolean?,
        var first_pay: FirstPayStatusJson?,
        var backpack_gift_list: List<GiftJson>? = null,
        var gift_list: List<GiftJson>? = null,
        var lucky_bag: ArrayList<GiftDataJson>? = null,
        var recv_gifts: List<GiftJson>? = null,
        var gift_total: Int = 0,//我送出的礼物数
        var received_gift_total: Int = 0,//我收到的礼物数
        var can_receive_gifts: List<GiftJson>?,
        var can_receive_gift_total: Int = 0,
        var gift_series: List<SeriesGift>?,
        var received_gift_series_total: Int = 0,
        var gift_series_total: Int = 0,
        var nearest_can_receive_gifts: List<GiftJson>? = null,
        var cp_info: RelationUserInfoJson? = null,
        var relation_list: List<RelationUserInfoJson>? = null,
        var gifts_dot: Boolean? = false,
        var lucky_bag_dot: Boolean? = false,
        var vfx_privilege_list: List<PrivilegeJson>? = null,
        var vip_info: VipInfo? = null,
        var family_info: MemberFamilyInfo? = null,//家族信息
        var gift_series_card_icon: String? = null,
        var gift_series_card_count: Int = 0,
        var gift_series_text_color: String? = null,
        var gift_series_bg_color: List<String>? = null,
        var gift_series_card_arrow: String? = null,
        var annual_right_tag: String? = null,
        var annual_right_simple_tag: String? = null,
        var annual_right_star_tag: String? = null,
        var user_wear_ring: RingUserWear? = null,
        var user_rings: RingWall? = null,
        var cp_ring_info: RingCp? = null,
        var relations: ArrayList<IntimacyRelationList.Relations>? = null,
        var anchor_services: List<AnchorService>? = null,
        var game_props: List<GamePropsTabJson>? = null
)
