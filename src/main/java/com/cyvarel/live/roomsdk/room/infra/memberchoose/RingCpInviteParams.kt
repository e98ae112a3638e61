/*
 * Holds a ring id, a flow id and a ring name, and parcels them in the fixed order long, string,
 * string. createFromParcel reads them back in that same order.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose

import android.os.Parcel
import android.os.Parcelable

data class RingCpInviteParams (
    val ringId:Long,
    val flowId:String,
    val ringName:String="",
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ringId)
        parcel.writeString(flowId)
        parcel.writeString(ringName)
    }
    companion object CREATOR : Parcelable.Creator<RingCpInviteParams> {
        override fun createFromParcel(parcel: Parcel): RingCpInviteParams {
            // Both strings are asserted non-null to match the non-null properties, so a null
            // string read here throws NullPointerException.
            return RingCpInviteParams(parcel.readLong(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RingCpInviteParams?> {
            return arrayOfNulls(size)
        }
    }
}
