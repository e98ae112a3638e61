/*
 * Holds a list of recent images and a total count, and is parcelable so it can be passed between
 * components. The constructor reads the two fields back in the order writeToParcel wrote them.
 */
package com.cyvarel.live.app.biz.post.bean

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.other.URLStruct

class PostJsonForUserHomePage() : Parcelable {
    var recent_img: List<URLStruct>? = null
    var total: Int? = null

    constructor(parcel: Parcel) : this() {
        recent_img = parcel.createTypedArrayList(URLStruct.CREATOR)
        // readValue keeps a missing total as null instead of turning it into 0.
        total = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(recent_img)
        parcel.writeValue(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostJsonForUserHomePage> {
        override fun createFromParcel(parcel: Parcel): PostJsonForUserHomePage {
            return PostJsonForUserHomePage(parcel)
        }

        override fun newArray(size: Int): Array<PostJsonForUserHomePage?> {
            return arrayOfNulls(size)
        }
    }
}
