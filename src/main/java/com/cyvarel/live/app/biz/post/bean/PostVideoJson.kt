/*
 * Describes one video by its url, cover, blurred cover, duration and size, and makes it Parcelable
 * so PostJson can carry it in a typed list.
 */
package com.cyvarel.live.app.biz.post.bean

import android.os.Parcel
import android.os.Parcelable

data class PostVideoJson(
    var url: String? = null,
    var cover: String? = null,
    var duration: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var blurCover: String? = null
) : Parcelable {

    /**
     * The reads follow writeToParcel's order: two strings, one long, two ints, then one string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Duration, width and height are written directly as non-null primitives, so a default of 0
     * travels as 0 and cannot be told apart from a value that was never set. Only the three
     * strings can carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(cover)
        parcel.writeLong(duration)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(blurCover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostVideoJson> {
        override fun createFromParcel(parcel: Parcel): PostVideoJson {
            return PostVideoJson(parcel)
        }

        override fun newArray(size: Int): Array<PostVideoJson?> {
            return arrayOfNulls(size)
        }
    }
}
