/*
 * Carries three optional lists (text entries, image entries and plain strings) and moves them
 * through an Android Parcel. The write and the read handle the lists in the same fixed order, so
 * the two sides must change together.
 */
package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

data class PagExtInfo(
	val text: List<PagTextBean>? = null,
	var img: List<PagImageBean>? = null,
	var video: List<String>? = null,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.createTypedArrayList(PagTextBean),
		parcel.createTypedArrayList(PagImageBean),
		parcel.createStringArrayList()
	) {
	}

	/**
	 * A null list is written as a marker that reads back as null, so nulls survive the round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeTypedList(text)
		parcel.writeTypedList(img)
		parcel.writeStringList(video)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PagExtInfo> {
		override fun createFromParcel(parcel: Parcel): PagExtInfo {
			return PagExtInfo(parcel)
		}

		override fun newArray(size: Int): Array<PagExtInfo?> {
			return arrayOfNulls(size)
		}
	}
}
