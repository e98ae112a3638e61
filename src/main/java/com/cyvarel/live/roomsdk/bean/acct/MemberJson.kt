/*
 * Holds one member's profile as a mutable data class with well over a hundred mostly nullable
 * fields, and flattens it into an Android Parcel by hand so it can move between components.
 * writeToParcel and the Parcel constructor work as a pair: both must list fields in the same
 * order, with matching read and write calls. The CREATOR companion sends unparceling to that
 * constructor. Only some fields travel: tags, show_room, ext, impressions,
 * android_channel_room_info and every field declared after permission except the last three come
 * back null or at their defaults. An id-only constructor builds a blank member, and two helpers
 * derive values from the annual-rights and profile-tag fields.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.cyvarel.live.roomsdk.bean.family.MemberFamilyInfo
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.SeriesGift
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.other.FeatureTagJson
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.bean.other.ImpressionJson
import com.cyvarel.live.roomsdk.bean.other.LocationJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.bean.props.LivePrivilegeJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.ring.RingUserWear
import com.cyvarel.live.roomsdk.bean.ring.RingWall
import com.cyvarel.live.roomsdk.bean.room.AnnualRightsJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionLabel
import com.cyvarel.live.roomsdk.bean.room.privateroom.RoomNameplate
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem

/**
 * As a data class, its equals, hashCode, copy and componentN cover every primary-constructor
 * parameter, including nested lists and the recursive most_intimate member, so two instances are
 * equal only when all of those match; toString is overridden below.
 */
data class MemberJson(
    var id: Long,
    var name: String?,
    var avatar: String?,
    var gender: Int?,
    var sign: String?,
    var atted: Int?,
    var avatar_urls: URLStruct?,
    var live_privilege: LivePrivilegeJson?,
    var extra: Long?,
    var official: Int,
    var birth: Long?,
    var phone: String?,
    var tags: ArrayList<TagStJson>?,
    var visit_num: Int?,
    var fans_num: Int?,
    var follow_num: Int?,
    var vt: Long?,
    var stone_num: Int?,
    var arty_photos : List<URLStruct>?,
    var new_visited_num : Int?=null,
    var new_fans : Int?=null,
    var is_blocked : Boolean?=null,
    var wealth_level : LiveMedalJson?=null,
    var charm_level : LiveMedalJson?=null,
    var show_room : RoomJson? = null,
    var flag : FlagJson?=null,
    var diamonds : Double?=null,
    var has_new_equip : String?=null,
    var tickets : Double?=null,
    var zyid : String?=null,
    var join_room_cnt : Long?=null,
    var group_role : Int?=null,
    var joined_room : Boolean?=null,
    var is_new_user : Boolean?=null,
    var privileged_white_type:Int?=null,
    var is_host : Int?=0,
    var special_icon : String?=null,
    var vfx_privilege_list:List<PrivilegeJson>?=null,
    var aristocracy:AristocracyJson?=null,
    var impression_labels:MutableList<ReviewTagJson>?=null, // 印象标签
    var cp_info:RelationUserInfoJson?=null, // CP信息
    var joined_days:Long?=null, // 加入天数
    var relation_list:MutableList<RelationUserInfoJson>?=null,
    var gift_from_top_list:MutableList<SendGiftUserInfoJson?>?=null, // 送礼榜
    var most_intimate: MemberJson? = null, // 最亲密的人
    var relation_type: Int? = null, // 建立关系的类型
    var ext: Any?=null, // 拓展信息
    var user_data_privacy : Int?=null,
    var user_receive_permission : Int?=null,
    var app_inside_push : Int?=null,
    var medal_privilege_list:List<PrivilegeJson>?=null,
    var on_mic:Boolean?=false,  // 是否正在语音连麦
    var allow_update_region:Boolean?=null,
    var is_user_in_black_list:Boolean?=false,
    var impressions : List<ImpressionJson?>? = null,
    var bottom_tab_hit : Int? = null,
    var bottom_tab_voice_switch : Int? = null,
    var post_cnt: Int?=null,
    var user_phone:String?=null,
    var isbind:Int =0,
    var im_key : String?=null,
    var is_real_name:Int=0,
    var identify:Int =0, // 认证
    var wealth_exp:Long?=0,
    var online_status:Int? =0,
    var gifts:MutableList<GiftJson?>?, // 接收 礼物列表
    var gift_total:Int=0,
    var received_gift_total:Int=0,
     var can_receive_gifts:MutableList<GiftJson?>?,  // 可接收 礼物列表

    var can_receive_gift_total:Int=0,
     var gift_series:MutableList<SeriesGift?>?,  // 系列礼物

    var received_gift_series_total:Int=0,
    var gift_series_total:Int=0,
    var register_status:Int=0,
    var left_revoke_day:Int=0,
    var is_bad_boy:Boolean=false,
    var location:LocationJson?=null,
    var message:String?=null,
    var visit_count:Int=0,
    var android_channel_room_info : RoomJson?=null,
    var showBlur: Boolean?=null,
    var permission:Int=0,
    var user_member_tags : UserMemberTagsJson? = null,
    var need_enter_register_code:Boolean=true,

    var is_agent:Boolean=false,
    var age:Int = 0,

    var feature_tags: List<FeatureTagJson>? = null,

    var virtual_address: String? = null,

    var region_code: String? = null,
    var guild_id: Long = 0L,
    var constellation:String?=null,
    var memberAddressBookExt:MemberAddressBookExt?=null,
    var room_nameplate:RoomNameplate?=null,

    var isBanned : Boolean = false,
    var vip_info : VipInfo?=null,

    var family_info: MemberFamilyInfo? = null,
    var family_recommend: MutableList<MemberFamilyInfo>? = null,

    var alias: String? = null,
    var live_on: Int = 0,
    var room_id: Long = 0L,
    var RoomTemplateData:RoomTemplateJson?=null,

    var gift_series_card_icon: String? = null,  // 礼物系列集齐了礼物卡icon
    var gift_series_card_count: Int = 0,   // 集齐几个礼物卡
    var gift_series_text_color: String? = null,  // 礼物系列文字颜色
    var gift_series_bg_color: MutableList<String>? =null,
    var gift_series_update_time: Long = 0,
    var gift_series_card_arrow: String?=null,

    /**
     * 拍行的勋章
     */
    var auction: AuctionLabel? =null,
    var svc_tag:String?=null,

    var reward_card_icon:String?=null,

    /**
     * 年度权益
     */
    var annual_rights:AnnualRights?=null,

    var hasArrivalBroadcast : Boolean?=null,

    var annual_right_json: AnnualRightsJson?=null,
    var special_icon_bg: String?=null,
    var special_icon_animation: String?=null,
    var annual_right_tag: String?=null,
    var annual_right_simple_tag: String?=null,// 简易标签
    var annual_right_star_tag: String?=null,// 五星标签
    var profile_tag: List<TagCategory?>? = null,// 编录标签
    var voice_card:VoiceCardItem? = null,// 语聊卡
    var user_wear_ring:RingUserWear? = null,// 戴戒
    var user_rings: RingWall? = null,// 我的戒指墙
    var relations: ArrayList<IntimacyRelationList.Relations>? = null,//亲密关系
    var cp_ring_info: RingCp? = null, // 戒指的cp信息
    var anchor_services: List<AnchorService>? = null, // 服务标签
    var relation_count: Int = 0,
    var xlkf_consume_level:Int? =null,
    var xlkf_consume_key:String?=null,

) : Parcelable {
    // Declared in the body, so it sits outside the generated equals, hashCode and copy; a copy()
    // starts with rt back at null.
    var rt : Long?=null

    // Whether the account is banned, copied in by the chat member cache from the user status;
    // body-declared and not parceled, like rt.
    var banned: Boolean? = null

    // 年度权益方法
    fun isAnnualRightUser() : Boolean {
        // A missing annual_right_json or a missing level counts as 0, so only a positive level
        // qualifies: null gives false, level 0 gives false, level 2 gives true.
        return (annual_right_json?.level ?: 0) > 0
    }

    // Rebuilds a member by reading values in exactly the order writeToParcel writes them; one
    // misplaced or extra read shifts every later field. Nullable numbers and booleans use
    // readValue so a written null comes back as null, while non-null Ints use readInt. The five
    // explicit nulls fill slots that writeToParcel never writes. Parameters not reached here, from
    // user_member_tags onward apart from the three named at the end, take their declared defaults.
    // The named arguments are needed to jump over those defaulted parameters.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(URLStruct::class.java.classLoader),
        parcel.readParcelable(LivePrivilegeJson::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readInt(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        null, // tags
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(URLStruct.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(LiveMedalJson::class.java.classLoader),
        parcel.readParcelable(LiveMedalJson::class.java.classLoader),
        null, // show_room
        parcel.readParcelable(FlagJson::class.java.classLoader),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createTypedArrayList(PrivilegeJson.CREATOR),
        parcel.readParcelable(AristocracyJson::class.java.classLoader),
        parcel.createTypedArrayList(ReviewTagJson.CREATOR),
        parcel.readParcelable(RelationUserInfoJson::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.createTypedArrayList(RelationUserInfoJson.CREATOR),
        parcel.createTypedArrayList(SendGiftUserInfoJson.CREATOR),
        parcel.readParcelable(MemberJson::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        null, // ext
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(PrivilegeJson.CREATOR),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        null, // impressions
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(GiftJson.CREATOR),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(GiftJson.CREATOR),
        parcel.readInt(),
        parcel.createTypedArrayList(SeriesGift.CREATOR),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readParcelable(LocationJson::class.java.classLoader),
        parcel.readString(),
        parcel.readInt(),
        null, // android_channel_room_info
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readInt(),
        anchor_services = parcel.createTypedArrayList(parcelableCreator<AnchorService>()),
        xlkf_consume_level = parcel.readValue(Int::class.java.classLoader) as? Int,
        xlkf_consume_key = parcel.readString(),
        ) {
    }

    // Writes fields in the order the Parcel constructor reads them, so any field added here needs
    // a read at the same position there. Boxed nullable values go through writeValue, which stores
    // a type tag so that null survives. Nested parcelables and typed lists carry their own null
    // markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeValue(gender)
        parcel.writeString(sign)
        parcel.writeValue(atted)
        // writeParcelable records the class name, so the reader's readParcelable can find each
        // creator from it.
        parcel.writeParcelable(avatar_urls, flags)
        parcel.writeParcelable(live_privilege, flags)
        parcel.writeValue(extra)
        parcel.writeInt(official)
        parcel.writeValue(birth)
        parcel.writeString(phone)
        // tags gets no write here; the Parcel constructor passes null in its slot, so it is null
        // after unparceling.
        parcel.writeValue(visit_num)
        parcel.writeValue(fans_num)
        parcel.writeValue(follow_num)
        parcel.writeValue(vt)
        parcel.writeValue(stone_num)
        // writeTypedList stores no class name, so the reader must name URLStruct.CREATOR
        // explicitly for arty_photos.
        parcel.writeTypedList(arty_photos)
        parcel.writeValue(new_visited_num)
        parcel.writeValue(new_fans)
        parcel.writeValue(is_blocked)
        parcel.writeParcelable(wealth_level, flags)
        parcel.writeParcelable(charm_level, flags)
        // show_room is skipped between charm_level and flag; the reader fills it with null.
        parcel.writeParcelable(flag, flags)
        parcel.writeValue(diamonds)
        parcel.writeString(has_new_equip)
        parcel.writeValue(tickets)
        parcel.writeString(zyid)
        parcel.writeValue(join_room_cnt)
        parcel.writeValue(group_role)
        parcel.writeValue(joined_room)
        parcel.writeValue(is_new_user)
        parcel.writeValue(privileged_white_type)
        parcel.writeValue(is_host)
        parcel.writeString(special_icon)
        parcel.writeTypedList(vfx_privilege_list)
        parcel.writeParcelable(aristocracy, flags)
        parcel.writeTypedList(impression_labels)
        parcel.writeParcelable(cp_info, flags)
        parcel.writeValue(joined_days)
        parcel.writeTypedList(relation_list)
        parcel.writeTypedList(gift_from_top_list)
        // The nested member is flattened by its own writeToParcel, so a chain of most_intimate
        // links is written recursively and read back through CREATOR.
        parcel.writeParcelable(most_intimate, flags)
        parcel.writeValue(relation_type)
        // ext is never written between relation_type and user_data_privacy; the reader supplies
        // null in its place.
        parcel.writeValue(user_data_privacy)
        parcel.writeValue(user_receive_permission)
        parcel.writeValue(app_inside_push)
        parcel.writeTypedList(medal_privilege_list)
        parcel.writeValue(on_mic)
        parcel.writeValue(allow_update_region)
        parcel.writeValue(is_user_in_black_list)
        // impressions is skipped between is_user_in_black_list and bottom_tab_hit and comes back
        // null.
        parcel.writeValue(bottom_tab_hit)
        parcel.writeValue(bottom_tab_voice_switch)
        parcel.writeValue(post_cnt)
        parcel.writeString(user_phone)
        parcel.writeInt(isbind)
        parcel.writeString(im_key)
        parcel.writeInt(is_real_name)
        parcel.writeInt(identify)
        parcel.writeValue(wealth_exp)               // 财富经验
        parcel.writeValue(online_status)
        parcel.writeTypedList(gifts)
        parcel.writeInt(gift_total)
        parcel.writeInt(received_gift_total)
        parcel.writeTypedList(can_receive_gifts)
        parcel.writeInt(can_receive_gift_total)
        parcel.writeTypedList(gift_series)
        parcel.writeInt(received_gift_series_total)
        parcel.writeInt(gift_series_total)
        parcel.writeInt(register_status)
        parcel.writeInt(left_revoke_day)
        // is_bad_boy is non-null yet written with writeValue, and the reader matches that with
        // readValue plus a non-null cast; changing only one side to writeInt or readInt would
        // misalign every field after it.
        parcel.writeValue(is_bad_boy)
        parcel.writeParcelable(location, flags)
        parcel.writeString(message)
        parcel.writeInt(visit_count)
        // android_channel_room_info is skipped between visit_count and showBlur and comes back
        // null.
        parcel.writeValue(showBlur)
        parcel.writeInt(permission)
        // These last three writes pair with the named arguments at the end of the Parcel
        // constructor; anchor_services is read back through the creator that kotlinx.parcelize
        // resolves for AnchorService.
        parcel.writeTypedList(anchor_services)
        parcel.writeValue(xlkf_consume_level)
        parcel.writeString(xlkf_consume_key)
     }

    // Returns 0, declaring no file descriptors among the flattened contents.
    override fun describeContents(): Int {
        return 0
    }

    // Replaces the generated data-class string with id, name and the low-resolution avatar only;
    // for id 42, name A and no avatar_urls it yields [mid[42], name[A], avatar[null]].
    override fun toString(): String {
        return "[mid[${id}], name[${name}], avatar[${avatar_urls?.lowResolution}]]"
    }

    // Builds a blank member from an id alone. Its 73 positional arguments run through
    // gift_series_total because gifts, can_receive_gifts and gift_series have no defaults. Since
    // every covered parameter is given explicitly, its declared default does not apply: is_host,
    // on_mic, is_user_in_black_list, wealth_exp and online_status come out null rather than 0 or
    // false. Parameters after gift_series_total keep their defaults.
    constructor(id : Long) : this(
        id,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        null,
        0,
        0,
        null,
        null,
        null,
        0,
        0,
        null,
        0,
        null,
        0,
        0,
    )
    // Named CREATOR so that Kotlin emits a static CREATOR field on MemberJson, which the
    // Parcelable machinery looks up when reading a MemberJson, as readParcelable does for
    // most_intimate.
    companion object CREATOR : Parcelable.Creator<MemberJson> {
        override fun createFromParcel(parcel: Parcel): MemberJson {
            // Delegates to the Parcel constructor, which owns the read order.
            return MemberJson(parcel)
        }

        override fun newArray(size: Int): Array<MemberJson?> {
            // Returns an array of the requested size filled with nulls, for parcels that hold
            // arrays of members.
            return arrayOfNulls(size)
        }
    }

    // Counts individual tags across all categories rather than categories. A null profile_tag
    // gives 0, and null categories or null tag lists add nothing. For example, a category with 3
    // tags, a null entry and a category whose tags are null give 3.
    fun profileTagCount(): Int {
        var count = 0
        profile_tag?.forEach {
            it?.tags?.forEach { _ -> count++ }
        }
        return count
    }
}
