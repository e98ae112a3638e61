/*
 * Holds a post's nullable counters and live-room state and moves them through a Parcel. Each boxed
 * field is written with writeValue, which records a null as well as a value. The Parcel
 * constructor reads them back in the same order, so any change to one side must be mirrored on the
 * other.
 */
package com.cyvarel.live.app.biz.post.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A post's counters and state: likes, comments, whether the viewer liked or accosted, and the
 * author's room while they are live. Parcelled inside PostJson.
 */
class PostExtJson() : Parcelable {
    var like_cnt: Int? = null
    var comment_cnt: Long? = null
    var liked: Boolean? = null
    var accost: Boolean? = null
    var online: Boolean? = null
    var room_id: Long? = null
    var room_type: String? = null

    /**
     * Reads in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this() {
        // The safe cast gives null instead of throwing when the value read back is not an Int.
        like_cnt = parcel.readValue(Int::class.java.classLoader) as? Int
        comment_cnt = parcel.readValue(Long::class.java.classLoader) as? Long
        liked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        accost = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        online = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        room_id = parcel.readValue(Long::class.java.classLoader) as? Long
        // writeString and readString also carry a null room_type across the Parcel.
        room_type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(like_cnt)
        parcel.writeValue(comment_cnt)
        parcel.writeValue(liked)
        parcel.writeValue(accost)
        parcel.writeValue(online)
        parcel.writeValue(room_id)
        parcel.writeString(room_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostExtJson> {
        override fun createFromParcel(parcel: Parcel): PostExtJson {
            return PostExtJson(parcel)
        }

        override fun newArray(size: Int): Array<PostExtJson?> {
            return arrayOfNulls(size)
        }
    }
}
