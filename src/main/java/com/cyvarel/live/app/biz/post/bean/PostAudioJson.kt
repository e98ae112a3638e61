/*
 * Moves a post's audio url and duration through a Parcel. The Parcel constructor reads the url and
 * then the duration, the same order writeToParcel writes them, and CREATOR rebuilds instances from
 * a Parcel through that constructor.
 */
package com.cyvarel.live.app.biz.post.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable audio entry of a post: its url and length in seconds.
 */
data class PostAudioJson(
    var url: String? = null,
    var duration: Long = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeLong(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostAudioJson> {
        override fun createFromParcel(parcel: Parcel): PostAudioJson {
            return PostAudioJson(parcel)
        }

        override fun newArray(size: Int): Array<PostAudioJson?> {
            return arrayOfNulls(size)
        }
    }
}
