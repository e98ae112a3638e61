/*
 * Parcelable holder for a profile record: a nullable id and name, two NickColorJson color sets,
 * six image URL strings and two nullable integers, passed between Android components through a
 * Parcel. writeToParcel writes the fields in declaration order, the Parcel constructor reads them
 * back in that same order, and CREATOR rebuilds instances through that constructor.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

data class ProfileJson(
        var id: Long? = null,
        var name: String? = null,
        var nck_colors: NickColorJson? = null,
        var nobel_id_colors: NickColorJson? = null,
        var card_url: String? = null,
        var card_v2_url: String? = null,
        var left_url: String? = null,
        var right_url: String? = null,
        var border_url: String? = null,
        var border_v2_url: String? = null,
        var et: Int? = null,
        var expire_status: Int? = null

) :Parcelable {
        /**
         * Each read must match writeToParcel's order one for one, since swapping two reads shifts
         * every later field. readValue with a safe cast gives null when null was written.
         */
        constructor(parcel: Parcel) : this(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readParcelable(NickColorJson::class.java.classLoader),
                parcel.readParcelable(NickColorJson::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeValue rather than writeLong keeps a null id distinct from zero, because it
                // stores a type tag before the value.
                parcel.writeValue(id)
                parcel.writeString(name)
                parcel.writeParcelable(nck_colors, flags)
                parcel.writeParcelable(nobel_id_colors, flags)
                parcel.writeString(card_url)
                parcel.writeString(card_v2_url)
                parcel.writeString(left_url)
                parcel.writeString(right_url)
                parcel.writeString(border_url)
                parcel.writeString(border_v2_url)
                parcel.writeValue(et)
                parcel.writeValue(expire_status)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks this creator up by the static name CREATOR. newArray hands back an
         * all-null array for the framework to fill.
         */
        companion object CREATOR : Parcelable.Creator<ProfileJson> {
                override fun createFromParcel(parcel: Parcel): ProfileJson {
                        return ProfileJson(parcel)
                }

                override fun newArray(size: Int): Array<ProfileJson?> {
                        return arrayOfNulls(size)
                }
        }
}
