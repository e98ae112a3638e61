/*
 * Carries one privilege item (its id, status flags, prices and optional nested resources such as
 * medal, avatar frame and bubble) between Android components by implementing Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed sequence. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same sequence. The two lists
 * must stay aligned field for field, because a Parcel holds no field names and any shift makes
 * every later read misinterpret the data.
 */
package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

import com.cyvarel.live.roomsdk.bean.acct.ProfileBgJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileJson
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.bean.room.LiveAvatarJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.bean.room.LiveVfxson
import com.cyvarel.live.roomsdk.bean.room.MicUpAnimJson
import com.cyvarel.live.roomsdk.bean.room.MicVoiceAnimJson

/**
 * Only privilege_id is required. expire_status and wear_status default to 0 and every other
 * property defaults to null, so a partly filled instance is valid and still parcels.
 */
data class PrivilegeJson(var privilege_id: Long,
                         var medal: LiveMedalJson? = null,             // 勋章
                         var avatar: LiveAvatarJson? = null,           // 头像边框
                         var vfx: LiveVfxson? = null,
                         var expire_status: Int = 0,            // 是否过期
                         var wear_status: Int = 0,              // 是否佩戴
                         var source: String? = null,
                         var backpack_icon: String? = null,     // 背包里的图标
                         var equip_url: String? = null,         // 资源下载地址
                         var cost: Long? = null,                // 价格
                         var expire_duration: Long? = null,     // 过期时间
                         var dmk_bubble: DmkBubbleJson? = null,    // 弹幕气泡
                         var profile: ProfileJson? = null,
                         var profile_bg: ProfileBgJson? = null, // 个人中心背景
                         var up_mic_anim: MicUpAnimJson? = null,   // 上麦动画
                         var mic_voice_anim_v2: MicVoiceAnimJson? = null,     // 音浪动画
                         var sendType: Int? = null,
                         var buy_currency: Int? = null,
                         var gemstone_cost: Long? = null,  //宝石花费
                         var personal_page_bg: PersonalPageBg? = null, //背景
                         var public_screen_taillights: PublicScreenTaillights? = null, // 公屏飞屏尾灯资源
                         var mic_deco: MicDeco? = null,
                         var mic_voice_anim_v3: String? = null,
                         var entry_effects: EntryEffectsJson? = null,
                         var ring: RingUserWallItem? = null,
                         ):Parcelable {
    // Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
    // readParcelable gets the declared type's class loader so the nested object can be created,
    // and returns null where null was written. The as? casts turn a null from readValue into a
    // null Int or Long instead of throwing.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(LiveMedalJson::class.java.classLoader),
        parcel.readParcelable(LiveAvatarJson::class.java.classLoader),
        parcel.readParcelable(LiveVfxson::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(DmkBubbleJson::class.java.classLoader),
        parcel.readParcelable(ProfileJson::class.java.classLoader),
        parcel.readParcelable(ProfileBgJson::class.java.classLoader),
        parcel.readParcelable(MicUpAnimJson::class.java.classLoader),
        parcel.readParcelable(MicVoiceAnimJson::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(PersonalPageBg::class.java.classLoader),
        parcel.readParcelable(PublicScreenTaillights::class.java.classLoader),
        parcel.readParcelable(MicDeco::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(EntryEffectsJson::class.java.classLoader),
        parcel.readParcelable(RingUserWallItem::class.java.classLoader))

    // Non-null primitives use writeLong and writeInt directly, while nullable fields use calls
    // that can record null. To add a property, put its write here and its read in the constructor
    // at the same position. For example, a new Long placed after cost must also be read right
    // after cost.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(privilege_id)
        parcel.writeParcelable(medal, flags)
        parcel.writeParcelable(avatar, flags)
        parcel.writeParcelable(vfx, flags)
        parcel.writeInt(expire_status)
        parcel.writeInt(wear_status)
        parcel.writeString(source)
        parcel.writeString(backpack_icon)
        parcel.writeString(equip_url)
        // writeValue prefixes a type tag, so a null cost is written as a null tag and comes back
        // as null rather than 0.
        parcel.writeValue(cost)
        parcel.writeValue(expire_duration)
        parcel.writeParcelable(dmk_bubble, flags)
        parcel.writeParcelable(profile, flags)
        parcel.writeParcelable(profile_bg, flags)
        parcel.writeParcelable(up_mic_anim, flags)
        parcel.writeParcelable(mic_voice_anim_v2, flags)
        parcel.writeValue(sendType)
        parcel.writeValue(buy_currency)
        parcel.writeValue(gemstone_cost)
        parcel.writeParcelable(personal_page_bg, flags)
        parcel.writeParcelable(public_screen_taillights, flags)
        parcel.writeParcelable(mic_deco, flags)
        // Unlike mic_voice_anim_v2, this field is a plain String, so it pairs with readString in
        // the constructor.
        parcel.writeString(mic_voice_anim_v3)
        parcel.writeParcelable(entry_effects, flags)
        parcel.writeParcelable(ring, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, and naming the
    // companion object CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<PrivilegeJson> {
        override fun createFromParcel(parcel: Parcel): PrivilegeJson {
            return PrivilegeJson(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PrivilegeJson?> {
            return arrayOfNulls(size)
        }
    }
}
