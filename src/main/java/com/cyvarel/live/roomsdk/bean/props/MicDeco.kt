package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

/**
 * A mic decoration prop: the frames drawn around a mic seat (loop animations behind and above
 * it, a nickname background) and the animation played when its wearer takes the mic.
 * expire_status 0 means it is still in force; et is when it runs out, in seconds.
 * showPrivilege is set by the client.
 */
data class MicDeco(
    var id: Long? = null,
    var name: String? = null,
    var nickname_bg: String? = null,
    var loop_anim_bg: String? = null,
    var loop_anim_top: String? = null,
    var up_mic_anim: String? = null,
    var expire_status: Int? = null,
    var et: Long? = null,
    var showPrivilege: Boolean? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(nickname_bg)
        parcel.writeString(loop_anim_bg)
        parcel.writeString(loop_anim_top)
        parcel.writeString(up_mic_anim)
        parcel.writeValue(expire_status)
        parcel.writeValue(et)
        parcel.writeValue(showPrivilege)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MicDeco> {
        override fun createFromParcel(parcel: Parcel): MicDeco = MicDeco(parcel)
        override fun newArray(size: Int): Array<MicDeco?> = arrayOfNulls(size)
    }
}
