package com.cyvarel.live.roomsdk.bean.relation

import android.os.Parcel
import android.os.Parcelable

/**
 * A relation card of the shop: its id, kind, name, icon, price and font colour, and the icon,
 * title and text the shop shows for it.
 */
data class RelationCardsJson(
    val id: Long? = null,
    val type: Int? = null,
    val name: String? = null,
    val icon: String? = null,
    val price: Long? = null,
    val font_color: String? = null,
    val show_icon: String? = null,
    val show_title: String? = null,
    val show_msg: String? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(type)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeValue(price)
        parcel.writeString(font_color)
        parcel.writeString(show_icon)
        parcel.writeString(show_title)
        parcel.writeString(show_msg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RelationCardsJson> {
        override fun createFromParcel(parcel: Parcel): RelationCardsJson = RelationCardsJson(parcel)
        override fun newArray(size: Int): Array<RelationCardsJson?> = arrayOfNulls(size)
    }
}
