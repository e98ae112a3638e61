/*
 * Pairs a string key with a WeeklyCardRightItem and makes the pair Parcelable, writing the key and
 * then the nested item, which the Parcel constructor reads back in that same order.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

import android.os.Parcel
import android.os.Parcelable

internal data class WeeklyCardRightPair(
    val key: String,
    val value: WeeklyCardRightItem
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(WeeklyCardRightItem::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeParcelable(value, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeeklyCardRightPair> {
        override fun createFromParcel(parcel: Parcel): WeeklyCardRightPair {
            return WeeklyCardRightPair(parcel)
        }

        override fun newArray(size: Int): Array<WeeklyCardRightPair?> {
            return arrayOfNulls(size)
        }
    }
}
