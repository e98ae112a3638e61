/*
 * Carries two nullable Double values, h_lat and h_lon, plus province and city text, and passes
 * between Android components as a Parcelable. The CREATOR companion rebuilds each instance through
 * the Parcel constructor.
 */
package com.cyvarel.live.roomsdk.bean.other

import android.os.Parcel
import android.os.Parcelable

data class LocationJson(
    var h_lat: Double? = null,
    var h_lon: Double? = null,
    var province: String? = null,
    var city: String? = null
) : Parcelable {
    /**
     * readValue with a safe cast keeps an absent Double null rather than turning it into zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order here must match the constructor's read order exactly, or fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(h_lat)
        parcel.writeValue(h_lon)
        parcel.writeString(province)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationJson> {
        override fun createFromParcel(parcel: Parcel): LocationJson {
            return LocationJson(parcel)
        }

        override fun newArray(size: Int): Array<LocationJson?> {
            return arrayOfNulls(size)
        }
    }
}
