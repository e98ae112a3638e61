/*
 * Flattens one entry, made of optional nested display sections plus icon, name and type strings,
 * into a Parcel and rebuilds it from one. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order, because a Parcel carries no field names. Each nested section is handed
 * to its own writeToParcel and CREATOR.
 */
package com.cyvarel.live.roomsdk.bean.ring

import android.os.Parcel
import android.os.Parcelable

data class RingUserWallRightItem(
    val cp_display: RingUserWallCpDisplay? = null,
    val icon: String? = null,
    val name: String? = null,
    val profile_cp_display: RingUserWallProfileCpDisplay? = null,
    val seat_connection: RingUserWallSeatConnection? = null,
    val starlight_ring: RingUserWallStarlightRing? = null,
    val type: String? = null,
    val value_growth: RingUserWallValueGrowth? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int flag comes before each nested section: 1 when it is present and 0 when it is
        // null. The nested object cannot write a null marker for itself, so a null cp_display
        // writes only the 0.
        cp_display?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // Strings need no flag, because writeString records null and readString gives it back.
        parcel.writeString(icon)
        parcel.writeString(name)

        profile_cp_display?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        seat_connection?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        starlight_ring?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(type)

        value_growth?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RingUserWallRightItem> {
        /**
         * Constructor arguments are evaluated left to right, so each read uses up the parcel in
         * write order. A nonzero flag calls the nested CREATOR, and a zero flag leaves the field
         * null.
         */
        override fun createFromParcel(parcel: Parcel): RingUserWallRightItem = RingUserWallRightItem(
            parcel.readInt().takeIf { it != 0 }?.let { RingUserWallCpDisplay.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { RingUserWallProfileCpDisplay.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { RingUserWallSeatConnection.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { RingUserWallStarlightRing.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { RingUserWallValueGrowth.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<RingUserWallRightItem?> = arrayOfNulls(size)
    }

}
