/*
 * Carries a paged ring wall result (counts, items, the more flag, user info, the worn ring and top
 * links) across an Android Parcel. Each nullable number, Boolean, object or list is preceded by a
 * 0/1 presence int. createFromParcel reads the same sequence in constructor argument order, so
 * adding or reordering a field means changing both methods the same way. Nested items are written
 * by their own writeToParcel and rebuilt through RingUserWallItem.CREATOR and
 * RingUserWallTopLink.CREATOR.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingUserWallResponse(
    val count: Long? = null,
    val list: List<RingUserWallItem>? = null,
    val more: Boolean? = null,
    val total: Long? = null,
    val mid: Long? = null,
    val user_name: String? = null,
    val user_avatar: String? = null,
    val user_avatar_frame: String? = null,
    val wear_ring: RingUserWallItem? = null,
    val top_links: List<RingUserWallTopLink>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(this.count)
        }
        // Lists are written as flag, size, then each element. Two items write 1, 2, item0, item1;
        // null writes only 0; an empty list writes 1, 0 and reads back as an empty list, not null.
        if (this.list == null) dest.writeInt(0) else {
            dest.writeInt(1)
            val list = this.list
            dest.writeInt(list.size)
            for (i in list) {
                i.writeToParcel(dest, flags)
            }
        }
        if (this.more == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The Boolean goes in as 1 or 0 after its flag; the reader treats any nonzero value as
            // true.
            dest.writeInt(if (this.more) 1 else 0)
        }
        if (this.total == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(this.total)
        }
        if (this.mid == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(this.mid)
        }
        dest.writeString(this.user_name)
        dest.writeString(this.user_avatar)
        dest.writeString(this.user_avatar_frame)
        if (this.wear_ring == null) dest.writeInt(0) else {
            dest.writeInt(1)
            wear_ring.writeToParcel(dest, flags)
        }
        if (this.top_links == null) dest.writeInt(0) else {
            dest.writeInt(1)
            val topLinks = this.top_links
            dest.writeInt(topLinks.size)
            for (i in topLinks) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<RingUserWallResponse> {
        override fun createFromParcel(parcel: Parcel): RingUserWallResponse = RingUserWallResponse(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else run {
                // List(size) runs the lambda once per index in order, so elements are read back in
                // the order they were written.
                List(parcel.readInt()) { RingUserWallItem.CREATOR.createFromParcel(parcel) }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else RingUserWallItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else run {
                List(parcel.readInt()) { RingUserWallTopLink.CREATOR.createFromParcel(parcel) }
            },
        )

        override fun newArray(size: Int): Array<RingUserWallResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingUserWallResponse> = Creator()
    }
}
