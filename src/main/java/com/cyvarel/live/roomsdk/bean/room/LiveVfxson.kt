package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry vfx (car) prop: the small and big car animations, how it enters, and when it runs
 * out (et, in seconds).
 */
data class LiveVfxson(
    var id: Long? = null,
    var name: String? = null,
    var type: Int? = null,
    var enter_type: Int? = null,
    var car_url: String? = null,
    var big_car_url: String? = null,
    var vfx_equip_url: String? = null,
    var et: Int? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(type)
        parcel.writeValue(enter_type)
        parcel.writeString(car_url)
        parcel.writeString(big_car_url)
        parcel.writeString(vfx_equip_url)
        parcel.writeValue(et)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveVfxson> {
        override fun createFromParcel(parcel: Parcel): LiveVfxson = LiveVfxson(parcel)
        override fun newArray(size: Int): Array<LiveVfxson?> = arrayOfNulls(size)
    }
}
