/*
 * Tag record that can be passed between Android components as a Parcelable. writeToParcel writes
 * the five constructor fields, and the Parcel constructor reads them back in that same order.
 * Equality and hashing look only at id.
 */
package com.cyvarel.live.roomsdk.bean.room

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class LiveTagJson(
        var id: Int,
        var name: String?,
        var color: String?,
        var txt_color: String?,
        var icon: String?
) : Parcelable {

    //for store a select state
    var select = false

    @SuppressLint("ParcelCreator")
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Tags with the same id count as equal even when their other fields or select differ, so sets
     * and maps merge them.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveTagJson && id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * The write order must match the reads in the Parcel constructor. select is not written, so a
     * copy rebuilt from a Parcel starts with select false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(txt_color)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this companion by its name, CREATOR, to rebuild instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<LiveTagJson> {
        override fun createFromParcel(parcel: Parcel): LiveTagJson {
            return LiveTagJson(parcel)
        }

        override fun newArray(size: Int): Array<LiveTagJson?> {
            return arrayOfNulls(size)
        }
    }

}
