package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

/**
 * The voice wave animation prop shown around a speaking mic; et is when it runs out, in seconds.
 */
data class MicVoiceAnimJson(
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

    companion object CREATOR : Parcelable.Creator<MicVoiceAnimJson> {
        override fun createFromParcel(parcel: Parcel): MicVoiceAnimJson = MicVoiceAnimJson(parcel)
        override fun newArray(size: Int): Array<MicVoiceAnimJson?> = arrayOfNulls(size)
    }
}
