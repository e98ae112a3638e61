/*
 * Describes a gift series with its id, name, url, received and total counts, collected flag and
 * list of gifts, and parcels it. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

data class SeriesGift(var id: Int,
                      var name: String?,
                      var url: String?,
                      var received_total: Int, var is_collected: Boolean, var total: Int, var gifts: List<GiftJson>?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readByte() != 0.toByte(), parcel.readInt(), parcel.createTypedArrayList(GiftJson.CREATOR)) {}

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(received_total)
        // The flag travels as one byte, and the Parcel constructor treats any nonzero byte as
        // true.
        parcel.writeByte(if (is_collected) 1 else 0)
        parcel.writeInt(total)
        // createTypedArrayList with GiftJson.CREATOR rebuilds this list on the reading side.
        parcel.writeTypedList(gifts)
    }

    companion object CREATOR : Parcelable.Creator<SeriesGift> {
        override fun createFromParcel(parcel: Parcel): SeriesGift {
            return SeriesGift(parcel)
        }

        override fun newArray(size: Int): Array<SeriesGift?> {
            return arrayOfNulls(size)
        }
    }
}
