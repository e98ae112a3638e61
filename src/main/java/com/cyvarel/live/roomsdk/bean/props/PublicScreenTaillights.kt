package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

/**
 * The taillight image drawn after a member's public screen messages; style_level 1 or 2 picks
 * the slot that shows it.
 */
data class PublicScreenTaillights(
    var style_level: Int? = null,
    var url: String? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(style_level)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PublicScreenTaillights> {
        override fun createFromParcel(parcel: Parcel): PublicScreenTaillights = PublicScreenTaillights(parcel)
        override fun newArray(size: Int): Array<PublicScreenTaillights?> = arrayOfNulls(size)
    }
}
