/*
 * Carries one game prop's id, type, text, icon, prices and optional values across Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the same ten fields in the same order,
 * because the parcel stores no field names and one extra or missing read shifts every later value.
 */
package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

data class BagGamePropsJson(val prop_id: Long = 0,
                            val game_id: String? = null,
                            val prop_type: Int = 0,
                            val name: String? = null,
                            val description: String? = null,
                            val icon: String? = null,
                            val price_coins: Long = 0,
                            val price_point: Long = 0,
                            val ex: Long? = null,
                            val summary: String? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(prop_id)
            writeString(game_id)
            writeInt(prop_type)
            writeString(name)
            writeString(description)
            writeString(icon)
            writeLong(price_coins)
            writeLong(price_point)
            // The nullable ex is written as a 0/1 presence int, followed by the long only when
            // present. For example, ex = 5 writes 1 then 5, while null writes just 0.
            if (ex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(ex)
            }
            writeString(summary)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BagGamePropsJson> {
        override fun createFromParcel(parcel: Parcel): BagGamePropsJson {
            // The arguments follow the constructor order, which matches the write order in
            // writeToParcel. The ex argument reads the presence flag first and reads a long only
            // when the flag is not 0.
            return BagGamePropsJson(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString())
        }

        /**
         * Used when Parcel reads typed arrays. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<BagGamePropsJson?> {
            return arrayOfNulls(size)
        }
    }
}
