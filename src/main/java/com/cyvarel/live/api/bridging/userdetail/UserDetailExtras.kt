/*
 * Carries a list position, tab id and two source ids between Android components as a Parcelable,
 * writing and reading the fields in one fixed order.
 */
package com.cyvarel.live.api.bridging.userdetail

import android.os.Parcel
import android.os.Parcelable

data class UserDetailExtras(var position: Int = -1, var tabId:Int =0,var from_post_id:Long = 0L,var fromDetailUserId:Long=0L):  Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(tabId)
        parcel.writeLong(from_post_id)
        parcel.writeLong(fromDetailUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetailExtras> {
        override fun createFromParcel(parcel: Parcel): UserDetailExtras {
            // Reads must follow the write order of Int, Int, Long, Long; reordering either side
            // would swap values without any error.
            return UserDetailExtras(parcel.readInt(),parcel.readInt(),parcel.readLong(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<UserDetailExtras?> {
            return arrayOfNulls(size)
        }
    }
}
