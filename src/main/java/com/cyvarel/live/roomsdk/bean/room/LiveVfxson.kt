package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.props.EntryEffectsJson

/**
 * An entry vfx (car) prop: the small and big car animations, how it enters, and when it runs
 * out (et, in seconds). For a noble enter type, identify is the entry bar shown instead of the
 * member's own, and time how long the bar stays (seconds).
 */
data class LiveVfxson(
    var id: Long? = null,
    var name: String? = null,
    var type: Int? = null,
    var enter_type: Int? = null,
    var car_url: String? = null,
    var big_car_url: String? = null,
    var vfx_equip_url: String? = null,
    var et: Long? = null,
    var identify: EntryEffectsJson? = null,
    var time: Int? = null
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
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(EntryEffectsJson::class.java.classLoader),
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
        parcel.writeParcelable(identify, flags)
        parcel.writeValue(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveVfxson> {
        override fun createFromParcel(parcel: Parcel): LiveVfxson = LiveVfxson(parcel)
        override fun newArray(size: Int): Array<LiveVfxson?> = arrayOfNulls(size)
    }
}
