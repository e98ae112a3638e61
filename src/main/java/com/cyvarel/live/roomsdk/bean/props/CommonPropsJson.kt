/*
 * Carries a prop or card entry across Android Parcels, including its timing, remaining count, a
 * subscript badge and optional description fields. writeToParcel writes sixteen fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both sides must change together. The nullable values take different routes: some keep null
 * through a round trip, while others are swapped for defaults on write.
 */
package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

import com.cyvarel.live.roomsdk.bean.gift.LeftUpSubscript

data class CommonPropsJson(val type: Int,
                           val id: Long,
                           val name: String?,
                           val thumb_url: String?,
                           val url: String?,
                           val st: Long?,
                           val end_ts: Long?,
                           val remain_cnt: Long?,
                           val subscript: LeftUpSubscript?,
                           var desc: String?,
                           var desc_url: String?,
                           var left_expire: Long? = null,
                           var msg: String? = null,
                           var highlights: ArrayList<String>? = null,
                           var card_type: String? = null,
                           var card_id: Long? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(type)
            writeLong(id)
            writeString(name)
            writeString(thumb_url)
            writeString(url)
            // writeValue stores a type tag with each boxed Long, so a null st, end_ts or
            // remain_cnt is read back as null by readValue.
            writeValue(st)
            writeValue(end_ts)
            writeValue(remain_cnt)
            // The subscript is written with its class name so that readParcelable can rebuild it
            // with LeftUpSubscript's class loader. A null subscript is read back as null.
            writeParcelable(subscript, flags)
            writeString(desc)
            writeString(desc_url)
            // left_expire is written as a plain long with null turned into 0, so an entry sent
            // with a null left_expire arrives holding 0L.
            writeLong(left_expire ?: 0)
            writeString(msg)
            // A null highlights list is written as an empty one, so the reader's
            // createStringArrayList returns an empty list rather than null.
            writeStringList(highlights ?: ArrayList())
            writeString(card_type)
            writeValue(card_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read must stay in writeToParcel's order. The as? Long casts turn a null from readValue
     * into a null field instead of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readParcelable(LeftUpSubscript::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long)

    companion object CREATOR : Parcelable.Creator<CommonPropsJson> {
        override fun createFromParcel(parcel: Parcel): CommonPropsJson {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return CommonPropsJson(parcel)
        }

        override fun newArray(size: Int): Array<CommonPropsJson?> {
            return arrayOfNulls(size)
        }
    }
}
