/*
 * Holds one entry effect and lets it travel between Android components as a Parcel. writeToParcel
 * flattens the fields, and the Parcel constructor rebuilds them, reached through CREATOR.
 */
package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

data class EntryEffects(
    var entry_effects_id: Long,
    val name: String?,
    var bg_url: String?,
    var show_avatar: Boolean?,
    var animations_url: String?,
    var wel_msg: String?
): Parcelable {
    /**
     * Reads must follow the order in writeToParcel exactly, because swapping any two would shift
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(entry_effects_id)
        parcel.writeString(name)
        parcel.writeString(bg_url)
        // writeValue is used so that a null show_avatar still reads back as null.
        parcel.writeValue(show_avatar)
        parcel.writeString(animations_url)
        parcel.writeString(wel_msg)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<EntryEffects> {
        override fun createFromParcel(parcel: Parcel): EntryEffects {
            return EntryEffects(parcel)
        }

        override fun newArray(size: Int): Array<EntryEffects?> {
            return arrayOfNulls(size)
        }
    }

}
