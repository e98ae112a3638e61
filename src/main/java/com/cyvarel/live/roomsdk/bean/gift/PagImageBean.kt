/*
 * Holds an optional image URL and a flag, and writes them to an Android Parcel in the same order
 * that the Parcel constructor reads them back.
 */
package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

data class PagImageBean(
	var url: String? = null,
	val use_user_avatar: Boolean = false,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readByte() != 0.toByte()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
		// The flag takes one byte, 1 or 0. The reader treats any non-zero byte as true.
		parcel.writeByte(if (use_user_avatar) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PagImageBean> {
		override fun createFromParcel(parcel: Parcel): PagImageBean {
			return PagImageBean(parcel)
		}

		override fun newArray(size: Int): Array<PagImageBean?> {
			return arrayOfNulls(size)
		}
	}
}
