/*
 * Wraps one integer status so it can travel in a Parcel, with the secondary constructor reading
 * back the single int that writeToParcel writes.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

import android.os.Parcel
import android.os.Parcelable

data class WeeklyCardRightItem(var status: Int) : Parcelable {
    /**
     * Android's Parcelable machinery finds this companion by the name CREATOR to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<WeeklyCardRightItem> {
        override fun createFromParcel(parcel: Parcel): WeeklyCardRightItem {
            return WeeklyCardRightItem(parcel)
        }

        override fun newArray(size: Int): Array<WeeklyCardRightItem?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    /**
     * Returns zero because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
