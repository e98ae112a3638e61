package com.cyvarel.live.roomsdk.bean.noble

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.acct.NickColorJson

/**
 * One noble permission (NoblePermissionV2): whether it is on for the user (status 1), and the
 * lowest noble rank that grants it with that rank's price, for the upsell; nobel_id_colors is
 * the profile permission's ID colours.
 */
data class NoblePermissionV2ItemValue(
    var status: Int? = null,
    var lowest_noble_level: Int? = null,
    var lowest_noble_name: String? = null,
    var noble_open_price: Long? = null,
    var nobel_id_colors: NickColorJson? = null
) : Parcelable {
    // Reads follow the order writeToParcel writes in.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(NickColorJson::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeValue(lowest_noble_level)
        parcel.writeString(lowest_noble_name)
        parcel.writeValue(noble_open_price)
        parcel.writeParcelable(nobel_id_colors, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NoblePermissionV2ItemValue> {
        override fun createFromParcel(parcel: Parcel): NoblePermissionV2ItemValue = NoblePermissionV2ItemValue(parcel)
        override fun newArray(size: Int): Array<NoblePermissionV2ItemValue?> = arrayOfNulls(size)
    }
}
