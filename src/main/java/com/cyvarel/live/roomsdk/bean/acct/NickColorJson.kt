/*
 * Describes a nickname's colour style and colour strings and passes them through an Android
 * Parcel. Only style and colors are written to the parcel, so locs always comes back null after
 * unparceling.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

data class NickColorJson(
        //0-单色 1-渐变色
        var style: Int? = null,
        //只有一个表示单色，两个表示渐变色
        var colors: List<String>? = null,
        var locs: List<Float>? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A value that is not an Int becomes null
     * through as?.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.createStringArrayList(),
            null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(style)
        parcel.writeStringList(colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NickColorJson> {
        override fun createFromParcel(parcel: Parcel): NickColorJson {
            return NickColorJson(parcel)
        }

        override fun newArray(size: Int): Array<NickColorJson?> {
            return arrayOfNulls(size)
        }
    }
}
