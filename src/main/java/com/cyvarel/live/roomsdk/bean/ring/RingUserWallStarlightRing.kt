/*
 * Writes an entrance animation duration and the entrance and loop animation URLs to a Parcel. The
 * write and read sides keep the same field order.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingUserWallStarlightRing(
    val ring_entrance_animation_duration: Long? = null,
    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The duration is written as a 1 flag plus the Long, or as 0 alone when it is null, so the
        // reader can restore null.
        ring_entrance_animation_duration?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(ring_entrance_animation_url)
        parcel.writeString(ring_loop_animation_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RingUserWallStarlightRing> {
        override fun createFromParcel(parcel: Parcel): RingUserWallStarlightRing = RingUserWallStarlightRing(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<RingUserWallStarlightRing?> = arrayOfNulls(size)
    }
}
