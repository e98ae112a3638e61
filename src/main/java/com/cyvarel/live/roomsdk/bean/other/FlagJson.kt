package com.cyvarel.live.roomsdk.bean.other

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.picker.indexablerv.IndexableEntity

/**
 * A country or region flag: its region code, country name and flag image. In the country
 * picker it is indexed by its country name (the pinyin form, when given, replaces it).
 */
data class FlagJson(
    var region_code: String? = null,
    var country: String? = null,
    var url: String? = null
) : Parcelable, IndexableEntity {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun getFieldIndexBy(): String? = country

    override fun setFieldIndexBy(indexField: String?) {
        country = indexField
    }

    override fun setFieldPinyinIndexBy(pinyinField: String?) {
        country = pinyinField
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(region_code)
        parcel.writeString(country)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlagJson> {
        override fun createFromParcel(parcel: Parcel): FlagJson = FlagJson(parcel)
        override fun newArray(size: Int): Array<FlagJson?> = arrayOfNulls(size)
    }
}
