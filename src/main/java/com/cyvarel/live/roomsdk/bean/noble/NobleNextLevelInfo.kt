/*
 * A Parcelable that carries no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing. Unparceling therefore always yields a fresh empty instance, and an array from
 * newArray starts all null.
 */
package com.cyvarel.live.roomsdk.bean.noble

import android.os.Parcel
import android.os.Parcelable

/**
 * The next noble rank of a member's high-level noble progress (NobleHighLevel).
 */
class NobleNextLevelInfo() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NobleNextLevelInfo> {
        override fun createFromParcel(parcel: Parcel): NobleNextLevelInfo = NobleNextLevelInfo(parcel)
        override fun newArray(size: Int): Array<NobleNextLevelInfo?> = arrayOfNulls(size)
    }
}
