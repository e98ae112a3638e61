package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

/**
 * A member's aristocracy rank and its look: the nick colour, the badge (hw_ratio is its width
 * over height) and the online-list row background with its gradient colours.
 */
data class AristocracyJson(
    var level: Int? = null,
    var jump_level: Int? = null,
    var nick_color: String? = null,
    var badge_icon: String? = null,
    var hw_ratio: Float? = null,
    var online_bg_icon: String? = null,
    var online_left_color: String? = null,
    var online_right_color: String? = null
) : Parcelable {
    // Reads follow the write order of writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(level)
        parcel.writeValue(jump_level)
        parcel.writeString(nick_color)
        parcel.writeString(badge_icon)
        parcel.writeValue(hw_ratio)
        parcel.writeString(online_bg_icon)
        parcel.writeString(online_left_color)
        parcel.writeString(online_right_color)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AristocracyJson> {
        override fun createFromParcel(parcel: Parcel): AristocracyJson = AristocracyJson(parcel)
        override fun newArray(size: Int): Array<AristocracyJson?> = arrayOfNulls(size)
    }
}
