/*
 * Models a noble experience card that Android can pass between components inside a Parcel. The
 * secondary constructor and writeToParcel must handle the seven fields in the same order, and
 * CREATOR lets the platform rebuild instances from that data.
 */
package com.cyvarel.live.roomsdk.bean.noble

import android.os.Parcel
import android.os.Parcelable

data class NobleExpCardJson(
    var noble_id: Long,
    var noble_type: Int,
    var noble_name: String? = null,
    var noble_icon: String? = null,
    var noble_description: String? = null,
    var remain_cnt: Int,
    var duration: Int
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, and a string written as null reads
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The write order is long, int, three strings, int, int. Swapping any two writes here or in
     * the constructor shifts every field read after them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        this.writeLong(noble_id)
        this.writeInt(noble_type)
        this.writeString(noble_name)
        this.writeString(noble_icon)
        this.writeString(noble_description)
        this.writeInt(remain_cnt)
        this.writeInt(duration)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<NobleExpCardJson> {
        override fun createFromParcel(parcel: Parcel): NobleExpCardJson = NobleExpCardJson(parcel)
        override fun newArray(size: Int): Array<NobleExpCardJson?> = arrayOfNulls(size)
    }
}
