/*
 * Carries one photo's like_count and self_like through Android's Parcel mechanism, writing and
 * reading fields in one shared order.
 */
package com.cyvarel.live.roomsdk.bean.album

import android.os.Parcel
import android.os.Parcelable

data class AlbumLikeCountJson(
        val photo_id: Long,
        var like_count: Int,
        var self_like: Int) : Parcelable {
    /**
     * The order here is photo_id, like_count, then self_like; createFromParcel must read in
     * exactly this order or values shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(photo_id)
            writeInt(like_count)
            writeInt(self_like)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumLikeCountJson> = object : Parcelable.Creator<AlbumLikeCountJson> {
            override fun createFromParcel(parcel: Parcel): AlbumLikeCountJson {
                // Kotlin evaluates arguments left to right, so readLong and the two readInt calls
                // match the write order.
                return AlbumLikeCountJson(parcel.readLong(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<AlbumLikeCountJson?> {
                return arrayOfNulls(size)
            }

        }
    }
}
