package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

/**
 * The take-the-mic animation prop: the avatar and background animations; et is when it runs
 * out, in seconds.
 */
data class MicUpAnimJson(
    var name: String? = null,
    var up_mic_anim_avatar: String? = null,
    var up_mic_anim_bg: String? = null,
    var et: Long? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(up_mic_anim_avatar)
        parcel.writeString(up_mic_anim_bg)
        parcel.writeValue(et)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MicUpAnimJson> {
        override fun createFromParcel(parcel: Parcel): MicUpAnimJson = MicUpAnimJson(parcel)
        override fun newArray(size: Int): Array<MicUpAnimJson?> = arrayOfNulls(size)
    }
}
