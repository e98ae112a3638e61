/*
 * Holds one profile background's id, name, card URL, et and expiry status, and passes it through
 * an Android Parcel. The parcel constructor reads the five fields in the order writeToParcel
 * writes them.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

//每一个背景的属性信息
data class ProfileBgJson(
        var id: Long? = null,
        var name: String? = null,
        var card_url: String? = null,
        var et: Int? = null,
        //0:缺席 1:没过期 2:已经过期
        var expire_status: Int? = null
) : Parcelable {
    /**
     * readValue keeps nulls for the nullable numbers, and as? turns a value of any other type into
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int)

    /**
     * Any change to this order or field set needs the same change in the Parcel constructor, or
     * fields are read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(card_url)
        parcel.writeValue(et)
        parcel.writeValue(expire_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileBgJson> {
        override fun createFromParcel(parcel: Parcel): ProfileBgJson {
            return ProfileBgJson(parcel)
        }

        override fun newArray(size: Int): Array<ProfileBgJson?> {
            return arrayOfNulls(size)
        }
    }
}
