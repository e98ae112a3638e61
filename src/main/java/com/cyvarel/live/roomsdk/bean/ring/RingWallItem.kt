/*
 * Holds a nullable ring id, ring_static_url and count, and implements Parcelable by hand, so
 * writeToParcel and Creator must handle the same fields in the same order.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingWallItem constructor(val ring_id: Int? = null,
                                    val ring_static_url: String? = null,
                                    val count: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag (0 = null, 1 = value follows)
        ring_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(ring_static_url)
        count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RingWallItem> {
        override fun createFromParcel(parcel: Parcel): RingWallItem {
            // Reads fields in write order: ring_id=5 arrives as 1,5 and a null count as a lone 0,
            // so each flag decides whether a value int follows.
            return RingWallItem(parcel.run { if (readInt() == 0) null else readInt() },
                    parcel.readString(),
                    parcel.run { if (readInt() != 0) readInt() else null }
            )
        }

        override fun newArray(size: Int): Array<RingWallItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingWallItem> = Creator()
    }
}
