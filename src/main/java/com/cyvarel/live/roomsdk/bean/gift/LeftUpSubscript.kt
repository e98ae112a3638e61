package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

/**
 * The corner mark on a gift panel cell: an icon or a text (font, colours as gradients), a
 * countdown (left_time, seconds) or a count at the bottom (bottom_num, with the coupon icon
 * bottom_icon beside it); show turns it on.
 */
data class LeftUpSubscript(
    var show: Boolean = false,
    var icon: String? = null,
    var corner_icon: String? = null,
    var font: String? = null,
    var font_gradient: List<String>? = null,
    var bg_gradient: List<String>? = null,
    var left_time: Long = 0L,
    var bottom_num: Int? = null,
    var bottom_icon: String? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (show) 1 else 0)
        parcel.writeString(icon)
        parcel.writeString(corner_icon)
        parcel.writeString(font)
        parcel.writeStringList(font_gradient)
        parcel.writeStringList(bg_gradient)
        parcel.writeLong(left_time)
        parcel.writeValue(bottom_num)
        parcel.writeString(bottom_icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LeftUpSubscript> {
        override fun createFromParcel(parcel: Parcel): LeftUpSubscript = LeftUpSubscript(parcel)
        override fun newArray(size: Int): Array<LeftUpSubscript?> = arrayOfNulls(size)
    }
}
