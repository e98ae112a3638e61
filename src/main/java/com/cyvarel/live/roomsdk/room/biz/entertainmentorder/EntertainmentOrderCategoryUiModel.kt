/*
 * Carries one category's id, display name, optional icon URL and optional name color string, and
 * can be passed through a Parcel. writeToParcel and createFromParcel must use the same field
 * order: a long, then three strings. name is non-null, so a parcel holding null there makes
 * createFromParcel throw.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.os.Parcel
import android.os.Parcelable

data class EntertainmentOrderCategoryUiModel(
    val id: Long,
    val name: String,
    val iconUrl: String? = null,
    val nameColor: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the field order here must be matched in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeString(nameColor)
    }

    class Creator : Parcelable.Creator<EntertainmentOrderCategoryUiModel> {

        override fun createFromParcel(parcel: Parcel): EntertainmentOrderCategoryUiModel {
            return EntertainmentOrderCategoryUiModel(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                iconUrl = parcel.readString(),
                nameColor = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EntertainmentOrderCategoryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntertainmentOrderCategoryUiModel> = Creator()
    }
}
