package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a gift's avatar sits on its animation, as the gift and gift message carry it.
 */
class AvatarLocationJson() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvatarLocationJson> {
        override fun createFromParcel(parcel: Parcel): AvatarLocationJson = AvatarLocationJson(parcel)
        override fun newArray(size: Int): Array<AvatarLocationJson?> = arrayOfNulls(size)
    }
}
