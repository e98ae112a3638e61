/*
 * Holds a feed member's profile (ids, avatar, medals, online state and tag strings) and makes it
 * Parcelable so it can be passed between Android components. writeToParcel emits the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back by
 * position, so the two lists must always change together.
 */
package com.cyvarel.live.roomsdk.bean.post

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.bean.props.LivePrivilegeJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson

/**
 * live_privilege is the only parameter without a default, so every caller must pass it, even if
 * only as null; online_status defaults to 1 rather than null.
 */
data class FeedMemberJson(var age: Int?=null, var atted: Int?=null,
                          var avatar_urls: URLStruct?=null, var gender: Int?=null,
                          var mid: Long?=null, var name: String?=null,
                          var live_privilege: LivePrivilegeJson?,
                          var wealth_level: LiveMedalJson?=null,
                          var charm_level: LiveMedalJson?=null,
                          var online_status: Int? = 1,
                          var zyid: String?=null,
                          var special_icon: String? = null,
                          var annual_right_tag: String? = null,
                          var annual_right_simple_tag: String? = null,
                          var annual_right_star_tag: String? = null,
                          ): Parcelable {


    /**
     * Reads in exactly the order writeToParcel writes. Every field travels, including zyid,
     * special_icon and the tag fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(URLStruct::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readParcelable(LivePrivilegeJson::class.java.classLoader),
        parcel.readParcelable(LiveMedalJson::class.java.classLoader),
        parcel.readParcelable(LiveMedalJson::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Nullable Int and Long fields go through writeValue, which stores a type tag so that a null
     * comes back as null from readValue; nested objects use writeParcelable, which also accepts
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(age)
        parcel.writeValue(atted)
        parcel.writeParcelable(avatar_urls, flags)
        parcel.writeValue(gender)
        parcel.writeValue(mid)
        parcel.writeString(name)
        parcel.writeParcelable(live_privilege, flags)
        parcel.writeParcelable(wealth_level, flags)
        parcel.writeParcelable(charm_level, flags)
        // The read side passes this value straight to the constructor, so a null online_status
        // stays null after unparcelling instead of falling back to the default 1.
        parcel.writeValue(online_status)
        parcel.writeString(zyid)
        parcel.writeString(special_icon)
        parcel.writeString(annual_right_tag)
        parcel.writeString(annual_right_simple_tag)
        parcel.writeString(annual_right_star_tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because this companion is named CREATOR, it becomes a static field of that name on the
     * class, which is where the Android Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<FeedMemberJson> {
        override fun createFromParcel(parcel: Parcel): FeedMemberJson {
            return FeedMemberJson(parcel)
        }

        override fun newArray(size: Int): Array<FeedMemberJson?> {
            return arrayOfNulls(size)
        }
    }
}
