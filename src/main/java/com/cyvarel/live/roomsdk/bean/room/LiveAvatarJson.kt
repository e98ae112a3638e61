/*
 * Parcelable avatar card whose identity in equals and hashCode rests on its icon alone.
 */
package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

data class LiveAvatarJson(
    var id: Long?,
    var name: String?,
    var icon: String?,
    /**
     * 0 是卡片即将过期 1 卡片正常 2 已过期卡片
     */
    var expire_status: Int,
    /**
     * 过期卡片的激活时间， 单位是秒
     */
    var et: Int) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and id goes through readValue
     * so a null id survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(expire_status)
        parcel.writeInt(et)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two avatars with the same icon are equal even if id, name or status differ, so a set keeps
     * only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveAvatarJson && this.icon == other.icon
    }

    /**
     * A null icon hashes to 0, which agrees with equals treating two null icons as equal.
     */
    override fun hashCode(): Int {
        return icon.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<LiveAvatarJson> {
        override fun createFromParcel(parcel: Parcel): LiveAvatarJson {
            return LiveAvatarJson(parcel)
        }

        override fun newArray(size: Int): Array<LiveAvatarJson?> {
            return arrayOfNulls(size)
        }
    }
}
