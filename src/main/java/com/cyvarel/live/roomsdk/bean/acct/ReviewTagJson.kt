package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

/**
 * One impression (review) tag: its id and name and how many users gave it. isSelect is the
 * client-side pick state in the review sheet and is not parceled.
 */
data class ReviewTagJson(
    var id: Long? = null,
    var name: String? = null,
    var cnt: Int? = null
) : Parcelable {
    var isSelect: Boolean? = null

    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(cnt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewTagJson> {
        override fun createFromParcel(parcel: Parcel): ReviewTagJson = ReviewTagJson(parcel)
        override fun newArray(size: Int): Array<ReviewTagJson?> = arrayOfNulls(size)
    }
}
