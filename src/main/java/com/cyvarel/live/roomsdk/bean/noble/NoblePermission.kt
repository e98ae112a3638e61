package com.cyvarel.live.roomsdk.bean.noble

import android.os.Parcel
import android.os.Parcelable

/**
 * A noble rank's first-version permissions: the colour its holder's nick shows in on a mic.
 */
data class NoblePermission(
    var mic_color: String? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mic_color)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NoblePermission> {
        override fun createFromParcel(parcel: Parcel): NoblePermission = NoblePermission(parcel)
        override fun newArray(size: Int): Array<NoblePermission?> = arrayOfNulls(size)
    }
}
