/*
 * Holds an announce card's type, expiry time, icon, name, optional count and jump URL, and moves
 * it through an Android Parcel. The parcel constructor reads the fields back in the same order
 * that writeToParcel writes them, and CREATOR rebuilds instances from a parcel.
 */
package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

class AnnounceCardJson(val type: Int, val expire_time: Long, val icon: String?, val name: String?,
                            val count: Long?,val jump_url:String?
):Parcelable{
    /**
     * The reads must keep the same order and types as writeToParcel, or every later field is read
     * from the wrong place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(expire_time)
        parcel.writeString(icon)
        parcel.writeString(name)
        // writeValue and readValue keep a null count as null after the round trip instead of
        // turning it into 0.
        parcel.writeValue(count)
        parcel.writeString(jump_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnounceCardJson> {
        override fun createFromParcel(parcel: Parcel): AnnounceCardJson {
            return AnnounceCardJson(parcel)
        }

        override fun newArray(size: Int): Array<AnnounceCardJson?> {
            return arrayOfNulls(size)
        }
    }
}
