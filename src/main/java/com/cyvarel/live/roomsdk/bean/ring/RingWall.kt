/*
 * Describes a ring wall: two optional counts and an optional list of RingWallItem entries,
 * serialized through an Android Parcel. writeToParcel and the Creator walk the same order, with
 * the counts first and then the list. Each item is handed to RingWallItem's own writer and
 * CREATOR.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RingWall(val user_ring_count: Int? = null, val ring_total: Int? = null, val rings: List<RingWallItem>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingWall> = Creator()
    }

    class Creator : Parcelable.Creator<RingWall> {
        override fun createFromParcel(parcel: Parcel): RingWall? {
            val hasUserRingCount = parcel.readInt()
            val userRingCount: Int? = if (hasUserRingCount == 0) null else Integer.valueOf(parcel.readInt())
            val ringTotal: Int? = if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            var ringList: ArrayList<RingWallItem>? = null
            // A null list stays null. An empty list is written as 1, 0 and comes back as an empty
            // ArrayList rather than null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is presized to the count that was written, then filled one item at a
                // time.
                ringList = ArrayList(size)
                for (i in 0 until size) {
                    ringList.add(RingWallItem.CREATOR.createFromParcel(parcel))
                }
            }
            return RingWall(userRingCount, ringTotal, ringList)
        }

        override fun newArray(size: Int): Array<RingWall?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag; the list follows as size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (user_ring_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_ring_count)
        }
        if (ring_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ring_total)
        }
        if (rings == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(rings.size)
        // Items are written back to back with no per-item length, so RingWallItem's reader must
        // consume exactly what its writer produced. Two items give 1, 2, item, item.
        for (ringWallItem in rings) {
            ringWallItem.writeToParcel(parcel, flags)
        }
    }
}
