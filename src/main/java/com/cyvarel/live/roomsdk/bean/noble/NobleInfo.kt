/*
 * Holds a user's noble record (ids, level, name, icons, validity window, permissions) and makes it
 * Parcelable so Android components can pass it around. The parcel carries no field names, so the
 * secondary constructor must read the fields in exactly the order and with the same types that
 * writeToParcel writes them; CREATOR is how the platform rebuilds instances.
 */
package com.cyvarel.live.roomsdk.bean.noble

import android.os.Parcel
import android.os.Parcelable

/**
 * 贵族信息
 */
data class NobleInfo(
	var mid: Long,
	var noble_id: Long,
	var noble_level: Long,
	var noble_name: String?,
	var noble_type: Int,
	var noble_icon: String?,
	var noble_static_icon: String?,
	var noble_dynamic_icon: String?,
	var noble_profile_bg_url: String?,
	var begin_time: Long,
	var end_time: Long,
	var noble_icon_height: Int,
	var noble_icon_width: Int,
	var noble_entry_effects_bg_url: String?,
	@Deprecated("use permission_v2 instead after version 4.21")
	var permission: NoblePermission?,
	var permission_v2: NoblePermissionV2?,
	var noble_high_level: NobleHighLevel?
) : Parcelable {
	/**
	 * Each read mirrors a write in writeToParcel; adding, removing or reordering a field on one
	 * side only shifts every later read and corrupts the object.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readLong(),
		parcel.readLong(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readLong(),
		parcel.readLong(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readParcelable(NoblePermission::class.java.classLoader),
		parcel.readParcelable(NoblePermissionV2::class.java.classLoader),
		parcel.readParcelable(NobleHighLevel::class.java.classLoader)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(mid)
		parcel.writeLong(noble_id)
		parcel.writeLong(noble_level)
		parcel.writeString(noble_name)
		parcel.writeInt(noble_type)
		parcel.writeString(noble_icon)
		parcel.writeString(noble_static_icon)
		parcel.writeString(noble_dynamic_icon)
		parcel.writeString(noble_profile_bg_url)
		parcel.writeLong(begin_time)
		parcel.writeLong(end_time)
		parcel.writeInt(noble_icon_height)
		parcel.writeInt(noble_icon_width)
		parcel.writeString(noble_entry_effects_bg_url)
		// Nested values may be null, and readParcelable in the constructor then returns null for
		// them.
		parcel.writeParcelable(permission, flags)
		parcel.writeParcelable(permission_v2, flags)
		parcel.writeParcelable(noble_high_level, flags)
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NobleInfo> {
		override fun createFromParcel(parcel: Parcel): NobleInfo {
			return NobleInfo(parcel)
		}

		/**
		 * Slots start as null, hence the nullable element type.
		 */
		override fun newArray(size: Int): Array<NobleInfo?> {
			return arrayOfNulls(size)
		}
	}
}
