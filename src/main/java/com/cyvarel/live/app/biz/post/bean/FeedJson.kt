/*
 * Carries a feed entry that Android can pass between components as a Parcelable: writeToParcel
 * flattens it and CREATOR rebuilds it through the Parcel constructor.
 */
package com.cyvarel.live.app.biz.post.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class FeedJson() : Parcelable {
    var post: PostJson? = null
    var type: Int? = 0
    var likes: Likes? = null
    var layoutType: Int = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one order alone
     * breaks unparceling; type goes through readValue so a null survives.
     */
    constructor(parcel: Parcel) : this() {
        post = parcel.readParcelable(PostJson::class.java.classLoader)
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        layoutType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(post, flags)
        parcel.writeValue(type)
        parcel.writeInt(layoutType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedJson> {
        override fun createFromParcel(parcel: Parcel): FeedJson {
            return FeedJson(parcel)
        }

        override fun newArray(size: Int): Array<FeedJson?> {
            return arrayOfNulls(size)
        }
    }
}
