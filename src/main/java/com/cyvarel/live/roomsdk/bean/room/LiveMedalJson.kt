/*
 * Carries a medal's display fields and lets Android pass it between components as a Parcelable.
 * The secondary constructor reads fields in exactly the order writeToParcel writes them, so both
 * lists must change together.
 */
package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

/**
 * entry_effects_bg_icon has no default, so every caller must pass it even when omitting other
 * arguments.
 */
data class LiveMedalJson(var id: Long? = 0, var level_id: Long? = 0, var level_name: String? = null, var profile_bg_icon: String? = null, var name: String? = null, var icon: String? = null, var level_id_colour: String? = null, var icon_v2: String? = null, var et: Long? = null, var expire_status: Int? = null,
                    var hw_ratio: Float? = null, var msg: String? = null
                    , var msg_color: String? = null, var entry_effects_bg_icon: String?, var medal_type: Int? = null) : Parcelable {

    /**
     * readValue returns the null that writeValue stored, and the as? cast gives null on a type
     * mismatch instead of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Float::class.java.classLoader) as? Float,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    /**
     * writeValue keeps null distinct for the boxed number fields; writeString accepts null
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(level_id)
        parcel.writeString(level_name)
        parcel.writeString(profile_bg_icon)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(level_id_colour)
        parcel.writeString(icon_v2)
        parcel.writeValue(et)
        parcel.writeValue(expire_status)
        parcel.writeValue(hw_ratio)
        parcel.writeString(msg)
        parcel.writeString(msg_color)
        parcel.writeString(entry_effects_bg_icon)
        parcel.writeValue(medal_type)
    }

    /**
     * Zero flags no file descriptors in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android's Parcelable machinery looks up a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<LiveMedalJson> {
        override fun createFromParcel(parcel: Parcel): LiveMedalJson {
            return LiveMedalJson(parcel)
        }

        override fun newArray(size: Int): Array<LiveMedalJson?> {
            return arrayOfNulls(size)
        }
    }


}
