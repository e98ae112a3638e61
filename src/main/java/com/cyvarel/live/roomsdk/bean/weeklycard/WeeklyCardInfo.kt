/*
 * Parcelable holder of a map from key to weekly card right item. The map is not written as a map:
 * each entry is flattened into a WeeklyCardRightPair list on write and rebuilt with associate on
 * read.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

import android.os.Parcel
import android.os.Parcelable

/**
 * 每周卡权益数据类
 */
data class WeeklyCardInfo(
    var user_rights: Map<String, WeeklyCardRightItem>? = null
) : Parcelable {
    /**
     * A null list read back yields a null map, and if two pairs share a key, the last one wins.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(WeeklyCardRightPair.CREATOR)?.associate { it.key to it.value }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(
            user_rights?.map { WeeklyCardRightPair(it.key, it.value) },
            flags
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeeklyCardInfo> {
        override fun createFromParcel(parcel: Parcel): WeeklyCardInfo {
            return WeeklyCardInfo(parcel)
        }
        override fun newArray(size: Int): Array<WeeklyCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
