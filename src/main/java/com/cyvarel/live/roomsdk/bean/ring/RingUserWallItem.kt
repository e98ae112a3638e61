/*
 * Carries one ring entry's display and ownership data as a Parcelable so it can be passed between
 * Android components. writeToParcel and the private Parcel constructor must agree on every field,
 * in the same order. Nullable numbers and booleans are written as a 0/1 presence int followed by
 * the value. Strings are written directly, and the right list is written as presence, size, then
 * each item. hidden_style is non-null, defaults to 0 and is written last.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingUserWallItem(
    val corner_url: String? = null,
    val backpack_corner_url: String? = null,
    val count: Long? = null,
    val desc: String? = null,
    val is_wear: Boolean? = null,
    val level: Int? = null,
    val meaning: String? = null,
    val name: String? = null,
    val obtain_way: String? = null,
    val right_list: List<RingUserWallRightItem>? = null,
    val ring_id: Long? = null,
    val ring_static_url: String? = null,
    val show_bg: String? = null,
    val show_level: String? = null,
    val use_time: Long? = null,
    val coin_price: Long? = null,
    val obtain_way_url: String? = null,
    val ring_entrance_animation_duration: Long? = null,
    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val hidden_style: Int = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and each "readInt() == 0" check
     * consumes a presence flag. For example, count 5 arrives as 1 then 5L, while a null count is a
     * single 0, so the next read lands on desc.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<RingUserWallRightItem>().apply {
            // The size int is read once, when the range is built and before any item is read,
            // which matches the size-then-items layout written below.
            for (i in 0 until parcel.readInt()) {
                // Each item must consume exactly what its own writeToParcel wrote, or every later
                // field here is read from the wrong position.
                add(RingUserWallRightItem.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Any field added here must be added at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corner_url)
        parcel.writeString(backpack_corner_url)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(count)
        }
        parcel.writeString(desc)
        if (is_wear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is written as 1,1, false as 1,0, and null as a single 0.
            parcel.writeInt(if (is_wear) 1 else 0)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(meaning)
        parcel.writeString(name)
        parcel.writeString(obtain_way)
        if (right_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1, 0 and no items, and reads back as an empty list rather than
            // null.
            parcel.writeInt(right_list.size)
            for (item in right_list) item.writeToParcel(parcel, flags)
        }
        if (ring_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ring_id)
        }
        parcel.writeString(ring_static_url)
        parcel.writeString(show_bg)
        parcel.writeString(show_level)
        if (use_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(use_time)
        }
        if (coin_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(coin_price)
        }
        parcel.writeString(obtain_way_url)
        if (ring_entrance_animation_duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ring_entrance_animation_duration)
        }
        parcel.writeString(ring_entrance_animation_url)
        parcel.writeString(ring_loop_animation_url)
        parcel.writeInt(hidden_style)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RingUserWallItem> {
        override fun createFromParcel(parcel: Parcel): RingUserWallItem {
            return RingUserWallItem(parcel)
        }

        override fun newArray(size: Int): Array<RingUserWallItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingUserWallItem> = RingUserWallItem.Creator()
    }
}
