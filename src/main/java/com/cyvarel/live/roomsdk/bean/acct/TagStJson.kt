/*
 * A parcelable tag keyed by id; name plays no part in equality.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

data class TagStJson(
    var id:Long,
    var name:String?
) : Parcelable{
    /**
     * Field order must match writeToParcel: the id as a long first, then the nullable name string.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString())

    // Tags are equal when their ids match
    override fun equals(other: Any?): Boolean {
        return other is TagStJson && id==other.id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hashes id only, matching equals, so TagStJson(5, "a") and TagStJson(5, "b") collapse to one
     * entry in a HashSet.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<TagStJson> {
        override fun createFromParcel(parcel: Parcel): TagStJson {
            return TagStJson(parcel)
        }

        override fun newArray(size: Int): Array<TagStJson?> {
            return arrayOfNulls(size)
        }

    }

}
