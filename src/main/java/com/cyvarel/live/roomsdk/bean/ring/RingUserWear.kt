/*
 * Holds a worn ring's animation and link data plus the target user's avatar details, and flattens
 * them into an Android Parcel. The Creator rebuilds the object by reading the exact sequence
 * writeToParcel emits: flagged ring_id, three strings, flagged duration, three strings, then
 * flagged target_mid. Adding or reordering a field means changing both methods together.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

/**
 * ring_base_url is a var, so writeToParcel sends whatever value it holds at the moment of writing.
 */
data class RingUserWear(val ring_id: Int? = null, val jump_url: String? = null, val ring_entrance_animation_url: String? = null, val ring_loop_animation_url: String? = null, val ring_entrance_animation_duration: Int? = null, var ring_base_url: String? = null, val target_avatar: String? = null, val target_avatar_frame: String? = null, val target_mid: Long? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingUserWear> = Creator()
    }

    class Creator : Parcelable.Creator<RingUserWear> {
        override fun createFromParcel(parcel: Parcel): RingUserWear? {
            return RingUserWear(
                    (if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else parcel.readLong())
            )
        }

        override fun newArray(size: Int): Array<RingUserWear?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ring_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ring_id)
        }
        parcel.writeString(jump_url)
        parcel.writeString(ring_entrance_animation_url)
        parcel.writeString(ring_loop_animation_url)
        if (ring_entrance_animation_duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ring_entrance_animation_duration)
        }
        parcel.writeString(ring_base_url)
        parcel.writeString(target_avatar)
        parcel.writeString(target_avatar_frame)
        // target_mid is the last field, so a null value writes only the 0 flag and ends the
        // record.
        if (target_mid == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(target_mid)
    }
}
