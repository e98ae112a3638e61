/*
 * Carries an optional link label and link URL through an Android Parcel. writeToParcel writes text
 * and then url, and the Creator reads them back in that same order.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingUserWallTopLink(val text: String? = null, val url: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingUserWallTopLink> = Creator()
    }

    class Creator : Parcelable.Creator<RingUserWallTopLink> {
        override fun createFromParcel(parcel: Parcel): RingUserWallTopLink? {
            // Argument order matters here: the first readString becomes text and the second
            // becomes url. Either one may come back null.
            return RingUserWallTopLink(
                    parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RingUserWallTopLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
    }
}
