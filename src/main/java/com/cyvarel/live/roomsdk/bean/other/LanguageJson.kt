/*
 * Holds one optional text per language code and can be written to and rebuilt from an Android
 * Parcel.
 */
package com.cyvarel.live.roomsdk.bean.other

import android.os.Parcel
import android.os.Parcelable

data class LanguageJson(
    var en: String?,
    var id: String?,
    var ar: String?,
    var zh: String?,
    var zh_hant: String?
):Parcelable {
    /**
     * Reads the five strings in the same order writeToParcel writes them; changing only one of the
     * two orders would swap texts between languages.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(id)
        parcel.writeString(ar)
        parcel.writeString(zh)
        parcel.writeString(zh_hant)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LanguageJson> {
        override fun createFromParcel(parcel: Parcel): LanguageJson {
            return LanguageJson(parcel)
        }

        override fun newArray(size: Int): Array<LanguageJson?> {
            return arrayOfNulls(size)
        }
    }
}
