package com.cyvarel.live.roomsdk.bean.other

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.picker.indexablerv.IndexableEntity

/**
 * A country or region flag: its region (calling) code, country name, flag image and, for the
 * default flag, the phone number to prefill. In the country picker it is indexed by its country
 * name, and its pinyin form is kept in pinyin for the search.
 */
data class FlagJson(
    var region_code: Int = 0,
    var country: String? = null,
    var url: String? = null,
    var phone: String? = null,
    var pinyin: String? = null
) : Parcelable, IndexableEntity {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun getFieldIndexBy(): String? = country

    override fun setFieldIndexBy(indexField: String?) {
        country = indexField
    }

    override fun setFieldPinyinIndexBy(pinyinField: String?) {
        pinyin = pinyinField
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(region_code)
        parcel.writeString(country)
        parcel.writeString(url)
        parcel.writeString(phone)
        parcel.writeString(pinyin)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlagJson> {
        override fun createFromParcel(parcel: Parcel): FlagJson = FlagJson(parcel)
        override fun newArray(size: Int): Array<FlagJson?> = arrayOfNulls(size)
    }
}
