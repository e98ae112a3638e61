/*
 * Identifies a topic by id, name and url, and is Parcelable so PostJson can embed it with
 * writeParcelable and read it back with readParcelable.
 */
package com.cyvarel.live.app.biz.post.bean

import android.os.Parcel
import android.os.Parcelable

data class SimpleTopicJson(
    var id: Long? = null,
    var name: String? = null,
    var url: String? = null
) : Parcelable {

    /**
     * Reads id, name and url in the order writeToParcel wrote them. The id uses readValue so that
     * a null id survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleTopicJson> {
        override fun createFromParcel(parcel: Parcel): SimpleTopicJson {
            return SimpleTopicJson(parcel)
        }

        override fun newArray(size: Int): Array<SimpleTopicJson?> {
            return arrayOfNulls(size)
        }
    }
}
