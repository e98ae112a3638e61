/*
 * Holds display fields for a ring wall profile and flattens them to and from an Android Parcel.
 * writeToParcel and Creator.createFromParcel must use the same order: a presence int with the
 * optional duration first, then the four strings in declaration order.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingUserWallProfileCpDisplay(
    val ring_entrance_animation_duration: Long? = null,
    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val user_name: String? = null,
    val user_avatar: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no nullable long, so a 0/1 flag goes first; a null duration writes just 0,
        // and the reader checks that flag before it reads a Long.
        if (this.ring_entrance_animation_duration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(this.ring_entrance_animation_duration)
        }
        dest.writeString(this.ring_entrance_animation_url)
        dest.writeString(this.ring_loop_animation_url)
        dest.writeString(this.user_name)
        dest.writeString(this.user_avatar)
    }

    class Creator : Parcelable.Creator<RingUserWallProfileCpDisplay> {
        override fun createFromParcel(parcel: Parcel): RingUserWallProfileCpDisplay = RingUserWallProfileCpDisplay(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<RingUserWallProfileCpDisplay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingUserWallProfileCpDisplay> = Creator()
    }
}
