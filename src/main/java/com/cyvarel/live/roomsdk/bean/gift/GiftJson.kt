/*
 * Holds one gift's data and carries it between Android components through a Parcel. The reading
 * constructor consumes values in exactly the order writeToParcel produces them, so the two
 * sequences must be edited together. The no-argument constructor builds an empty gift of zeros,
 * false and nulls. equals, hashCode and toString are written out by hand and cover every property,
 * including the four that never travel through a parcel. CREATOR routes incoming parcels to the
 * reading constructor and allocates typed arrays.
 */
package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.acct.AvatarLocationJson
import com.cyvarel.live.roomsdk.bean.family.FamilyGiftTipsInfo
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo

/**
 * Every property is a var. id, cost, cost_before, type, remain_cnt, gift_type, isSelect, status
 * and cost_point have no defaults and must always be supplied. Most of the rest default to null,
 * backPackType defaults to 0 and game_countdown_end_time defaults to 0L.
 */
data class GiftJson(
  var id: Long,
  var name: String?,
  var cost: Long,
  var cost_before: Long,
  var url: String?,
  var thumb_url: String?,
  var type: Int,
  var show_url: String?,
  var remain_cnt: Int,
  var gift_type: Int,
  var isSelect: Boolean,
  var status: Int,
  var cnt: Long?,
  var sound: String? = null,
  var show_effect_avatar: Boolean? = null,
  var avatar_location: AvatarLocationJson? = null,
  var svga_avatar_key: String? = null,
  var time: Double? = null,
  var world: Boolean? = null,
  var relation_type: Int? = null,
  var has_in_my_bag: Boolean? = null,
  var min_level_id: Int? = null,
  var left_up_subscript: LeftUpSubscript? = null,
  var pag_ext_info: PagExtInfo? = null,
  var trick_gift_ext: TrickGiftExtJson? = null,
  var only_for_single: Boolean? = null,
  var et: Long? = null,
   var noble_gift_info: NobleInfo? =null,
   var social_rank_id : Int? = null,
   var social_id : Int? = null,
   var backPackType: Int? = 0,
   var prop: Prop? = null,
   var family_gift_info: FamilyGiftTipsInfo? = null,
   var amount_text : ArrayList<GiftAmountJson>? = null,
   var named_icon: String?=null,
   var unique_id: String? = null,
   var cost_point: Long,
   var welcome_gift_info: WelcomeGiftInfoJson? = null,
   var room_service_info: RoomServiceInfoJson? = null,
   var activity_banner_url: String? = null,
   var activity_page_url: String? = null,
   var game_countdown_end_time: Long = 0L,
   var game_countdown_bg_gradient: ArrayList<String>? = null
) : Parcelable {

  // welcome_gift_info, room_service_info and the activity urls are not parceled
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readByte() != 0.toByte(),
    parcel.readInt(),
    parcel.readValue(Long::class.java.classLoader) as? Long,
    parcel.readString(),
    parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
    parcel.readParcelable(AvatarLocationJson::class.java.classLoader),
    parcel.readString(),
    parcel.readValue(Double::class.java.classLoader) as? Double,
    parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readParcelable(LeftUpSubscript::class.java.classLoader),
    parcel.readParcelable(PagExtInfo::class.java.classLoader),
    parcel.readParcelable(TrickGiftExtJson::class.java.classLoader),
    parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
    parcel.readValue(Long::class.java.classLoader) as? Long,
    parcel.readParcelable(NobleInfo::class.java.classLoader),
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readParcelable(Prop::class.java.classLoader),
    parcel.readParcelable(FamilyGiftTipsInfo::class.java.classLoader),
    parcel.readValue(GiftAmountJson::class.java.classLoader) as? ArrayList<GiftAmountJson>,
    parcel.readString(),
    parcel.readString(),
    parcel.readLong(),
    game_countdown_end_time = parcel.readLong(),
    game_countdown_bg_gradient = parcel.createStringArrayList()
  )

  // The positional values map to id through status, then 0L for cnt, then 23 nulls from sound
  // through unique_id, then 0L for cost_point. Because null is passed explicitly, backPackType
  // ends up null here rather than its declared default of 0. The last six properties keep their
  // defaults.
  constructor() : this(
    0L, null, 0L, 0L, null, null, 0, null, 0, 0, false, 0, 0L,
    null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null, null, null, null, 0L
  )

  // The write order here must match the read order in the parcel constructor one for one. If a
  // single write is added, dropped or moved without the matching read, every later read lands on
  // the wrong bytes. For example, swapping the two url writes would leave thumb_url holding the
  // url value after reading.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(name)
    parcel.writeLong(cost)
    parcel.writeLong(cost_before)
    parcel.writeString(url)
    parcel.writeString(thumb_url)
    parcel.writeInt(type)
    parcel.writeString(show_url)
    parcel.writeInt(remain_cnt)
    parcel.writeInt(gift_type)
    // Boolean is stored as one byte of 1 or 0. The reading constructor treats any non-zero byte as
    // true.
    parcel.writeByte(if (isSelect) 1 else 0)
    parcel.writeInt(status)
    // writeValue stores a type tag ahead of the value, so a null cnt round-trips as null. The
    // reader casts with as?, so a tag of a different type also yields null rather than throwing.
    parcel.writeValue(cnt)
    parcel.writeString(sound)
    parcel.writeValue(show_effect_avatar)
    // A null avatar_location is written as a null marker, and readParcelable returns null for it.
    parcel.writeParcelable(avatar_location, flags)
    parcel.writeString(svga_avatar_key)
    parcel.writeValue(time)
    parcel.writeValue(world)
    parcel.writeValue(relation_type)
    parcel.writeValue(has_in_my_bag)
    parcel.writeValue(min_level_id)
    parcel.writeParcelable(left_up_subscript, flags)
    parcel.writeParcelable(pag_ext_info, flags)
    parcel.writeParcelable(trick_gift_ext, flags)
    parcel.writeValue(only_for_single)
    parcel.writeValue(et)
    parcel.writeParcelable(noble_gift_info, flags)
    parcel.writeValue(social_rank_id)
    parcel.writeValue(social_id)
    parcel.writeValue(backPackType)
    parcel.writeParcelable(prop, flags)
    parcel.writeParcelable(family_gift_info, flags)
    // The list goes through writeValue, so each element must be a type writeValue supports. The
    // reader expects an ArrayList back and casts it.
    parcel.writeValue(amount_text)
    parcel.writeString(named_icon)
    parcel.writeString(unique_id)
    parcel.writeLong(cost_point)
    // In the declaration, the four unparceled properties sit between cost_point and this one, but
    // in the stream this value follows cost_point directly. The reader therefore passes this value
    // and the gradient as named arguments, and the skipped properties fall back to their defaults.
    parcel.writeLong(game_countdown_end_time)
    // A null list is written as a length of -1, and createStringArrayList turns that back into
    // null.
    parcel.writeStringList(game_countdown_bg_gradient)
  }



  // The checks run in declaration order and stop at the first difference. welcome_gift_info,
  // room_service_info and the two activity urls are included, so a copy read back from a parcel is
  // unequal to its source whenever any of those were set.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GiftJson) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (cost != other.cost) return false
    if (cost_before != other.cost_before) return false
    if (url != other.url) return false
    if (thumb_url != other.thumb_url) return false
    if (type != other.type) return false
    if (show_url != other.show_url) return false
    if (remain_cnt != other.remain_cnt) return false
    if (gift_type != other.gift_type) return false
    if (isSelect != other.isSelect) return false
    if (status != other.status) return false
    if (cnt != other.cnt) return false
    if (sound != other.sound) return false
    if (show_effect_avatar != other.show_effect_avatar) return false
    if (avatar_location != other.avatar_location) return false
    if (svga_avatar_key != other.svga_avatar_key) return false
    // Casting to Any? makes the comparison use Double.equals instead of IEEE numeric comparison.
    // Two NaN times then compare equal, matching hashCode, which boxes them the same way. 0.0 and
    // -0.0 compare unequal.
    if (time as Any? != other.time as Any?) return false
    if (world != other.world) return false
    if (relation_type != other.relation_type) return false
    if (has_in_my_bag != other.has_in_my_bag) return false
    if (min_level_id != other.min_level_id) return false
    if (left_up_subscript != other.left_up_subscript) return false
    if (pag_ext_info != other.pag_ext_info) return false
    if (trick_gift_ext != other.trick_gift_ext) return false
    if (only_for_single != other.only_for_single) return false
    if (et != other.et) return false
    if (noble_gift_info != other.noble_gift_info) return false
    if (social_rank_id != other.social_rank_id) return false
    if (social_id != other.social_id) return false
    if (backPackType != other.backPackType) return false
    if (prop != other.prop) return false
    if (family_gift_info != other.family_gift_info) return false
    if (amount_text != other.amount_text) return false
    if (named_icon != other.named_icon) return false
    if (unique_id != other.unique_id) return false
    if (cost_point != other.cost_point) return false
    if (welcome_gift_info != other.welcome_gift_info) return false
    if (room_service_info != other.room_service_info) return false
    if (activity_banner_url != other.activity_banner_url) return false
    if (activity_page_url != other.activity_page_url) return false
    if (game_countdown_end_time != other.game_countdown_end_time) return false
    if (game_countdown_bg_gradient != other.game_countdown_bg_gradient) return false

    return true
  }

  // The hash folds each property in declaration order as 31 * result plus that property's hash,
  // and a null property adds 0. It covers the same properties as equals, so equal objects always
  // hash alike.
  override fun hashCode(): Int {
    // Worked example: id = 1 starts the result at 1. A null name gives 31 * 1 + 0 = 31. cost = 2
    // then gives 31 * 31 + 2 = 963.
    var result = id.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + cost.hashCode()
    result = 31 * result + cost_before.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (thumb_url?.hashCode() ?: 0)
    result = 31 * result + type.hashCode()
    result = 31 * result + (show_url?.hashCode() ?: 0)
    result = 31 * result + remain_cnt.hashCode()
    result = 31 * result + gift_type.hashCode()
    result = 31 * result + isSelect.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + (cnt?.hashCode() ?: 0)
    result = 31 * result + (sound?.hashCode() ?: 0)
    result = 31 * result + (show_effect_avatar?.hashCode() ?: 0)
    result = 31 * result + (avatar_location?.hashCode() ?: 0)
    result = 31 * result + (svga_avatar_key?.hashCode() ?: 0)
    result = 31 * result + (time?.hashCode() ?: 0)
    result = 31 * result + (world?.hashCode() ?: 0)
    result = 31 * result + (relation_type?.hashCode() ?: 0)
    result = 31 * result + (has_in_my_bag?.hashCode() ?: 0)
    result = 31 * result + (min_level_id?.hashCode() ?: 0)
    result = 31 * result + (left_up_subscript?.hashCode() ?: 0)
    result = 31 * result + (pag_ext_info?.hashCode() ?: 0)
    result = 31 * result + (trick_gift_ext?.hashCode() ?: 0)
    result = 31 * result + (only_for_single?.hashCode() ?: 0)
    result = 31 * result + (et?.hashCode() ?: 0)
    result = 31 * result + (noble_gift_info?.hashCode() ?: 0)
    result = 31 * result + (social_rank_id?.hashCode() ?: 0)
    result = 31 * result + (social_id?.hashCode() ?: 0)
    result = 31 * result + (backPackType?.hashCode() ?: 0)
    result = 31 * result + (prop?.hashCode() ?: 0)
    result = 31 * result + (family_gift_info?.hashCode() ?: 0)
    result = 31 * result + (amount_text?.hashCode() ?: 0)
    result = 31 * result + (named_icon?.hashCode() ?: 0)
    result = 31 * result + (unique_id?.hashCode() ?: 0)
    result = 31 * result + cost_point.hashCode()
    result = 31 * result + (welcome_gift_info?.hashCode() ?: 0)
    result = 31 * result + (room_service_info?.hashCode() ?: 0)
    result = 31 * result + (activity_banner_url?.hashCode() ?: 0)
    result = 31 * result + (activity_page_url?.hashCode() ?: 0)
    result = 31 * result + game_countdown_end_time.hashCode()
    result = 31 * result + (game_countdown_bg_gradient?.hashCode() ?: 0)
    return result
  }

  // Returns 0, the value for contents that carry no file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // Lists all properties, including the unparceled ones, in declaration order.
  override fun toString(): String {
    return "GiftJson(id=$id, name=$name, cost=$cost, cost_before=$cost_before, url=$url, thumb_url=$thumb_url, type=$type, show_url=$show_url, remain_cnt=$remain_cnt, gift_type=$gift_type, isSelect=$isSelect, status=$status, cnt=$cnt, sound=$sound, show_effect_avatar=$show_effect_avatar, avatar_location=$avatar_location, svga_avatar_key=$svga_avatar_key, time=$time, world=$world, relation_type=$relation_type, has_in_my_bag=$has_in_my_bag, min_level_id=$min_level_id, left_up_subscript=$left_up_subscript, pag_ext_info=$pag_ext_info, trick_gift_ext=$trick_gift_ext, only_for_single=$only_for_single, et=$et, noble_gift_info=$noble_gift_info, social_rank_id=$social_rank_id, social_id=$social_id, backPackType=$backPackType, prop=$prop, family_gift_info=$family_gift_info, amount_text=$amount_text, named_icon=$named_icon, unique_id=$unique_id, cost_point=$cost_point, welcome_gift_info=$welcome_gift_info, room_service_info=$room_service_info, activity_banner_url=$activity_banner_url, activity_page_url=$activity_page_url, game_countdown_end_time=$game_countdown_end_time, game_countdown_bg_gradient=$game_countdown_bg_gradient)"
  }


  // Android looks up this static CREATOR field to rebuild GiftJson instances from a parcel.
  companion object CREATOR : Parcelable.Creator<GiftJson> {
    override fun createFromParcel(parcel: Parcel): GiftJson {
      return GiftJson(parcel)
    }

    /**
     * The returned array is filled with nulls, and the framework populates its slots afterward.
     */
    override fun newArray(size: Int): Array<GiftJson?> {
      return arrayOfNulls(size)
    }

  }


}
