/*
 * Holds a message and a result code and moves them through an Android Parcel, where writeValue
 * keeps a null ret as null on the other side.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

data class DeRegisterInfoJson(
    var msg: String?=null,
    var ret: Int?=0,
):Parcelable {
    /**
     * Reads the fields in write order, and as? Int turns any non-Int value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeValue(ret)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeRegisterInfoJson> {
        override fun createFromParcel(parcel: Parcel): DeRegisterInfoJson {
            return DeRegisterInfoJson(parcel)
        }

        override fun newArray(size: Int): Array<DeRegisterInfoJson?> {
            return arrayOfNulls(size)
        }
    }


}
