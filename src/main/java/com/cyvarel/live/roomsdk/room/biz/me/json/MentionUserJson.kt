/*
 * Carries a mentioned user's id and name and implements Parcelable, so it can be written to and
 * rebuilt from a Parcel.
 */
package com.cyvarel.live.roomsdk.room.biz.me.json

import android.os.Parcel
import android.os.Parcelable

data class MentionUserJson(
    var mid: Long? = null,
    var name: String? = null
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null mid apart from zero, and the constructor reads it back with
        // readValue.
        parcel.writeValue(mid)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MentionUserJson> {
        override fun createFromParcel(parcel: Parcel): MentionUserJson {
            return MentionUserJson(parcel)
        }

        override fun newArray(size: Int): Array<MentionUserJson?> {
            return arrayOfNulls(size)
        }
    }
}
