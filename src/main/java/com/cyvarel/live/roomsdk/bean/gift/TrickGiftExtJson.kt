package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra data of a trick gift: the avatar it shows.
 */
data class TrickGiftExtJson(
    var avatar_url: String? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrickGiftExtJson> {
        override fun createFromParcel(parcel: Parcel): TrickGiftExtJson = TrickGiftExtJson(parcel)
        override fun newArray(size: Int): Array<TrickGiftExtJson?> = arrayOfNulls(size)
    }
}
