package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra data of a trick gift: the avatar it shows, how long it lasts (duration, seconds) and the
 * least coins it costs.
 */
data class TrickGiftExtJson(
    var avatar_url: String? = null,
    var duration: Long? = null,
    var min_coin_cost: Long? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar_url)
        parcel.writeValue(duration)
        parcel.writeValue(min_coin_cost)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrickGiftExtJson> {
        override fun createFromParcel(parcel: Parcel): TrickGiftExtJson = TrickGiftExtJson(parcel)
        override fun newArray(size: Int): Array<TrickGiftExtJson?> = arrayOfNulls(size)
    }
}
