/*
 * Carries three account-check flags that all default to true and moves them through an Android
 * Parcel, with each Boolean written as a single byte, 1 or 0. The parcel constructor reads those
 * bytes back in the same order, and CREATOR uses it to rebuild instances and arrays for the
 * Parcelable framework.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

data class DeRegisterCheckDataJson(
    var is_forbidden: Boolean = true,
    var trade_left: Boolean = true,
    var withdraw_pedding: Boolean = true
):Parcelable {
    /**
     * Any nonzero byte reads as true, and the read order must match writeToParcel exactly, or the
     * flags come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (is_forbidden) 1 else 0)
        parcel.writeByte(if (trade_left) 1 else 0)
        parcel.writeByte(if (withdraw_pedding) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeRegisterCheckDataJson> {
        override fun createFromParcel(parcel: Parcel): DeRegisterCheckDataJson {
            return DeRegisterCheckDataJson(parcel)
        }

        override fun newArray(size: Int): Array<DeRegisterCheckDataJson?> {
            return arrayOfNulls(size)
        }
    }


}
