/*
 * Holds one page of gift-wall results and lets it be written to and rebuilt from an Android
 * Parcel. writeToParcel flattens each field behind a presence flag, and the nested Creator,
 * published through CREATOR, reads them back in the same order. Write and read must stay aligned
 * field by field, because changing one side alone shifts every later read.
 */
package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

data class GiftWallListJson(val gifts: List<GiftJson>? = null,
                            val received_gift_total: Int? = 0,
                            val can_receive_gift_total: Int? = 0,
                            val more: Boolean? = false,
                            val page: Int? = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0, while a non-null list writes 1, then its size, then
        // each GiftJson, so an empty list (1, 0) reads back as empty rather than null.
        if (gifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gifts!!.size)
            gifts?.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (received_gift_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(received_gift_total!!)
        }
        if (can_receive_gift_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(can_receive_gift_total!!)
        }
        if (more == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, and is read back as
            // value != 0.
            parcel.writeInt(if (more!!) 1 else 0)
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftWallListJson> {
        // Every nullable value is preceded by a presence flag (0 = null).
        override fun createFromParcel(parcel: Parcel): GiftWallListJson {
            val list: ArrayList<GiftJson?>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(parcel.readParcelable<GiftJson>(GiftWallListJson::class.java.classLoader))
                    i++
                }
            }
            @Suppress("UNCHECKED_CAST")
            val gifts = list as List<GiftJson>?
            val receivedGiftTotal = if (parcel.readInt() == 0) null else parcel.readInt()
            val canReceiveGiftTotal = if (parcel.readInt() == 0) null else parcel.readInt()
            val more = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val page = if (parcel.readInt() == 0) null else parcel.readInt()
            return GiftWallListJson(gifts, receivedGiftTotal, canReceiveGiftTotal, more, page)
        }

        override fun newArray(size: Int): Array<GiftWallListJson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWallListJson> = Creator()
    }
}
