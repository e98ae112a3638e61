package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

/**
 * A personal page background prop: its name, when it runs out (et, in seconds), and the
 * animation the page shows (show_url, of anim type type).
 */
data class PersonalPageBg(
    var name: String? = null,
    var et: Long? = null,
    var show_url: String? = null,
    var type: Int? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(et)
        parcel.writeString(show_url)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalPageBg> {
        override fun createFromParcel(parcel: Parcel): PersonalPageBg = PersonalPageBg(parcel)
        override fun newArray(size: Int): Array<PersonalPageBg?> = arrayOfNulls(size)
    }
}
