/*
 * Holds the props and ranks a member is wearing now, and makes them Parcelable so the whole set
 * can travel in an Intent or Bundle. The parcel layout is purely positional: the parcel
 * constructor reads fields back in exactly the sequence writeToParcel writes them. Adding,
 * removing or reordering a field therefore means changing both at the same place, or every later
 * field is read from the wrong bytes. Nested props go through their own Parcelable code, and
 * medals go through LiveMedalJson.CREATOR.
 */
package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.acct.ProfileBgJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileJson
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.bean.room.LiveAvatarJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.bean.room.LiveVfxson
import com.cyvarel.live.roomsdk.bean.room.MicUpAnimJson
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardInfo

/**
 * The privileges a member has on now: the worn props (avatar frame, entry vfx, profile card and
 * background, danmaku bubble, mic decoration and animations, public screen taillights, entry
 * effect), the worn medals, the noble rank and the weekly card.
 */
data class LivePrivilegeJson(
    var avatar: LiveAvatarJson? = null,
    var vfx: LiveVfxson? = null,
    var profile: ProfileJson? = null,
    var profile_bg: ProfileBgJson? = null,
    var personal_page_bg: PersonalPageBg? = null,
    var dmk_bubble: DmkBubbleJson? = null,
    var mic_deco: MicDeco? = null,
    var up_mic_anim: MicUpAnimJson? = null,
    var mic_voice_anim: String? = null,
    var mic_voice_anim_v3: String? = null,
    var public_screen_taillights: PublicScreenTaillights? = null,
    var entry_effects: EntryEffectsJson? = null,
    var medals: List<LiveMedalJson>? = null,
    var noble_info: NobleInfo? = null,
    var weekly_card_info: WeeklyCardInfo? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LiveAvatarJson::class.java.classLoader),
        parcel.readParcelable(LiveVfxson::class.java.classLoader),
        parcel.readParcelable(ProfileJson::class.java.classLoader),
        parcel.readParcelable(ProfileBgJson::class.java.classLoader),
        parcel.readParcelable(PersonalPageBg::class.java.classLoader),
        parcel.readParcelable(DmkBubbleJson::class.java.classLoader),
        parcel.readParcelable(MicDeco::class.java.classLoader),
        parcel.readParcelable(MicUpAnimJson::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PublicScreenTaillights::class.java.classLoader),
        parcel.readParcelable(EntryEffectsJson::class.java.classLoader),
        parcel.createTypedArrayList(LiveMedalJson.CREATOR),
        parcel.readParcelable(NobleInfo::class.java.classLoader),
        parcel.readParcelable(WeeklyCardInfo::class.java.classLoader)
    )

    /**
     * Each nested prop is written with writeParcelable, which records the class name before the
     * body. A null field writes only a null marker, and the matching readParcelable gives null
     * back, so unset props survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(avatar, flags)
        parcel.writeParcelable(vfx, flags)
        parcel.writeParcelable(profile, flags)
        parcel.writeParcelable(profile_bg, flags)
        parcel.writeParcelable(personal_page_bg, flags)
        parcel.writeParcelable(dmk_bubble, flags)
        parcel.writeParcelable(mic_deco, flags)
        parcel.writeParcelable(up_mic_anim, flags)
        // The two voice animation strings sit between up_mic_anim and the taillights, and
        // writeString keeps a null as null.
        parcel.writeString(mic_voice_anim)
        parcel.writeString(mic_voice_anim_v3)
        parcel.writeParcelable(public_screen_taillights, flags)
        parcel.writeParcelable(entry_effects, flags)
        // writeTypedList pairs with createTypedArrayList in the constructor. A null list comes
        // back null, and a non-null one comes back as a new ArrayList, not the same list object.
        parcel.writeTypedList(medals)
        parcel.writeParcelable(noble_info, flags)
        parcel.writeParcelable(weekly_card_info, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so the class gets the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<LivePrivilegeJson> {
        override fun createFromParcel(parcel: Parcel): LivePrivilegeJson = LivePrivilegeJson(parcel)
        override fun newArray(size: Int): Array<LivePrivilegeJson?> = arrayOfNulls(size)
    }
}
