package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id has a default; icon and num must be passed, even if null.
 * Parcelable, as GiftJson parcels it.
 */
data class Prop(
	var icon: String?,
	var num: Int?,
	var id: Long? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Long::class.java.classLoader) as? Long
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(icon)
		parcel.writeValue(num)
		parcel.writeValue(id)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Prop> {
		override fun createFromParcel(parcel: Parcel): Prop = Prop(parcel)
		override fun newArray(size: Int): Array<Prop?> = arrayOfNulls(size)
	}
}
