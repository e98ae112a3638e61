/*
 * Carries family and gift level details and moves them through Android Parcels. writeToParcel
 * writes the four fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.cyvarel.live.roomsdk.bean.family

import android.os.Parcel
import android.os.Parcelable

/**
 * No parameter has a default, so callers must pass all four, even null.
 * Parcelable, as GiftJson parcels it.
 */
data class FamilyGiftTipsInfo(
    val family_level: Int?,
    val gift_level: Int?,
    val is_join: Boolean?,
    val level_icon: String?
) : Parcelable {
    /**
     * readValue gives back null for a null written by writeValue, so absent values round-trip; as?
     * also turns a value of the wrong type into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(family_level)
        parcel.writeValue(gift_level)
        parcel.writeValue(is_join)
        parcel.writeString(level_icon)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up to rebuild
     * parcels.
     */
    companion object CREATOR : Parcelable.Creator<FamilyGiftTipsInfo> {
        override fun createFromParcel(parcel: Parcel): FamilyGiftTipsInfo = FamilyGiftTipsInfo(parcel)
        override fun newArray(size: Int): Array<FamilyGiftTipsInfo?> = arrayOfNulls(size)
    }
}
