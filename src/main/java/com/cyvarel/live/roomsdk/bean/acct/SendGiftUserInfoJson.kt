/*
 * Carries a member and a team gift cost total across Android Parcel boundaries, read back field by
 * field in the order they were written.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

data class SendGiftUserInfoJson(
    var member: MemberJson? = null,
    var gift_sum_cost: Long? = null // 送礼物团队钻石总数
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; readValue returns null when a null Long was
     * written, so gift_sum_cost stays optional.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MemberJson::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(member, flags)
        parcel.writeValue(gift_sum_cost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendGiftUserInfoJson> {
        override fun createFromParcel(parcel: Parcel): SendGiftUserInfoJson {
            return SendGiftUserInfoJson(parcel)
        }

        override fun newArray(size: Int): Array<SendGiftUserInfoJson?> {
            return arrayOfNulls(size)
        }
    }

}
