/*
 * Holds a record of eleven nullable fields and makes it Parcelable so Android can pass it between
 * components. Android rebuilds it through CREATOR, which calls the Parcel constructor, so that
 * constructor must read fields in the exact order writeToParcel writes them.
 */
package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

class DmkBubbleJson(
        var id: Long?,
        var name: String?,
        var back_ios: String?,
        var back_andr: String?,
        var left_up: String?,
        var left_down: String?,
        var right_up: String?,
        var right_down: String?,
        var et: Long?,
        var expire_status: Int?,
        var content: String?
) : Parcelable {
        /**
         * Reads fields in the same order and types that writeToParcel writes. Numbers use
         * readValue with a safe cast, so a null written by writeValue comes back as null rather
         * than 0.
         */
        constructor(parcel: Parcel) : this(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString()) {
        }

        /**
         * Any new field must be added at the same position here and in the Parcel constructor, or
         * later fields are read wrongly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(id)
                parcel.writeString(name)
                parcel.writeString(back_ios)
                parcel.writeString(back_andr)
                parcel.writeString(left_up)
                parcel.writeString(left_down)
                parcel.writeString(right_up)
                parcel.writeString(right_down)
                parcel.writeValue(et)
                parcel.writeValue(expire_status)
                parcel.writeString(content)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android finds this object by the name CREATOR. createFromParcel hands the Parcel to the
         * secondary constructor.
         */
        companion object CREATOR : Parcelable.Creator<DmkBubbleJson> {
                override fun createFromParcel(parcel: Parcel): DmkBubbleJson {
                        return DmkBubbleJson(parcel)
                }

                override fun newArray(size: Int): Array<DmkBubbleJson?> {
                        return arrayOfNulls(size)
                }
        }


}
