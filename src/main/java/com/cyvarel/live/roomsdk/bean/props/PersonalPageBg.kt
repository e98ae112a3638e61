package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

/**
 * A personal page background prop; et is when it runs out, in seconds.
 */
data class PersonalPageBg(
    var name: String? = null,
    var et: Long? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(et)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalPageBg> {
        override fun createFromParcel(parcel: Parcel): PersonalPageBg = PersonalPageBg(parcel)
        override fun newArray(size: Int): Array<PersonalPageBg?> = arrayOfNulls(size)
    }
}
