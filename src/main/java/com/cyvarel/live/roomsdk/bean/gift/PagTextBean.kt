/*
 * Holds optional text, an optional maximum length and a flag, and sends them through an Android
 * Parcel. The fields are written and read back in the same order.
 */
package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

data class PagTextBean(
	var text: String? = null,
	val max_length: Int? = null,
	val use_nickname: Boolean = false,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readByte() != 0.toByte()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text)
		// writeValue also records a type tag, so a null max_length reads back as null. On reading,
		// the `as? Int` cast turns a value of any other type into null.
		parcel.writeValue(max_length)
		parcel.writeByte(if (use_nickname) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PagTextBean> {
		override fun createFromParcel(parcel: Parcel): PagTextBean {
			return PagTextBean(parcel)
		}

		override fun newArray(size: Int): Array<PagTextBean?> {
			return arrayOfNulls(size)
		}
	}
}
