/*
 * Carries one page of MemberJson entries together with paging fields (more, offset, nextcb,
 * isRefresh) and three visit counters, every field nullable. It implements Parcelable so it can
 * travel through Android Parcels. The secondary constructor must read fields in exactly the order
 * writeToParcel writes them, and CREATOR connects the two.
 */
package com.cyvarel.live.roomsdk.bean.other

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class UserMemberDataJson(

    var more: Boolean?,

    var list: List<MemberJson>?,

    var offset: Int?,

    var isRefresh: Boolean?,

    var nextcb: String?,

    /**
     * 今天新增访问数量
     */
    var today_count: Long?,
    /**
     * 总count
     */
    var total_count: Long?,
    /**
     * 新增访问
     */
    var new_visit: Long?

) : Parcelable {

    /**
     * Mirrors writeToParcel field by field; readValue returns null for written nulls, and the as?
     * casts turn a mismatched type into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(MemberJson),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(more)
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null.
        parcel.writeTypedList(list)
        parcel.writeValue(offset)
        parcel.writeValue(isRefresh)
        parcel.writeString(nextcb)
        parcel.writeValue(today_count)
        parcel.writeValue(total_count)
        parcel.writeValue(new_visit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android framework can locate it when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<UserMemberDataJson> {
        override fun createFromParcel(parcel: Parcel): UserMemberDataJson {
            return UserMemberDataJson(parcel)
        }

        override fun newArray(size: Int): Array<UserMemberDataJson?> {
            return arrayOfNulls(size)
        }
    }
}
