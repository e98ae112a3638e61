/*
 * Moves an optional charm value and an optional wealth value through an Android Parcel.
 * writeToParcel emits each one as a flag and a long, and the Creator reads that same sequence
 * back. Both sides must keep charm before wealth.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingUserWallValueGrowth(val charm_value: Long? = null, val wealth_value: Long? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingUserWallValueGrowth> = Creator()
    }

    class Creator : Parcelable.Creator<RingUserWallValueGrowth> {
        override fun createFromParcel(parcel: Parcel): RingUserWallValueGrowth? {
            // Any non-zero flag counts as present. For example, charm 5 with wealth null is
            // written as 1, 5L, 0 and is read back as (5, null).
            return RingUserWallValueGrowth(
                    (if (parcel.readInt() == 0) null else parcel.readLong()),
                    (if (parcel.readInt() == 0) null else parcel.readLong())
            )
        }

        override fun newArray(size: Int): Array<RingUserWallValueGrowth?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (charm_value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(charm_value)
        }
        if (wealth_value == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(wealth_value)
    }
}
