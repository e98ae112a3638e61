/*
 * Writes the line image, the entrance and loop animation settings, and the user name and avatar
 * for one connection to a Parcel. It reads them back in the same order they were written.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

/**
 *   麦位连线
 */
data class RingUserWallSeatConnection(
    val line_image_url: String? = null,
    val ring_entrance_animation_duration: Long? = null,
    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val user_name: String? = null,
    val user_avatar: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(line_image_url)
        // A nullable Long has no built-in null marker, so a 1 flag comes before the value and a
        // lone 0 stands for null. For example, 500 writes 1 and then 500.
        ring_entrance_animation_duration?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(ring_entrance_animation_url)
        parcel.writeString(ring_loop_animation_url)
        parcel.writeString(user_name)
        parcel.writeString(user_avatar)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RingUserWallSeatConnection> {
        /**
         * The flag must be read before readLong, to match the write side.
         */
        override fun createFromParcel(parcel: Parcel): RingUserWallSeatConnection = RingUserWallSeatConnection(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<RingUserWallSeatConnection?> = arrayOfNulls(size)
    }
}
