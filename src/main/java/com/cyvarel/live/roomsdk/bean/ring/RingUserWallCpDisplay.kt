/*
 * Holds the images, ring animation settings, and user name and avatar for one ring wall entry, and
 * converts them to and from a Parcel. writeToParcel and createFromParcel must use the same field
 * order.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are nullable with null defaults, so any subset may be absent.
 */
data class RingUserWallCpDisplay(
    val bg_image_url: String? = null,
    val line_image_url: String? = null,
    val ring_entrance_animation_duration: Long? = null,
    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val user_name: String? = null,
    val user_avatar: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg_image_url)
        parcel.writeString(line_image_url)
        // Presence flag (0 = null, 1 = value follows) before the nullable duration
        if (ring_entrance_animation_duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ring_entrance_animation_duration)
        }
        parcel.writeString(ring_entrance_animation_url)
        parcel.writeString(ring_loop_animation_url)
        parcel.writeString(user_name)
        parcel.writeString(user_avatar)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special contents flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RingUserWallCpDisplay> {
        override fun createFromParcel(parcel: Parcel): RingUserWallCpDisplay {
            // Reads fields in the exact order writeToParcel wrote them. The third value checks the
            // presence flag first, so a flag of 0 yields null without reading a long.
            return RingUserWallCpDisplay(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RingUserWallCpDisplay?> {
            return arrayOfNulls(size)
        }
    }
}
