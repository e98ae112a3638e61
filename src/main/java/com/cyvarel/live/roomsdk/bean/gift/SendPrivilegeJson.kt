/*
 * Holds a privilege item's count, ids, name, icon, price, duration in days, quantifier, quantity
 * and ring flag, and moves it across an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and the nested Creator reads them back in that same order. The CREATOR field exposes that
 * reader to Android. If the order changes on one side only, every later value is read into the
 * wrong field.
 */
package com.cyvarel.live.roomsdk.bean.gift

import android.os.Parcel
import android.os.Parcelable

data class SendPrivilegeJson(val count: Int? = null,
                             val dis_count_id: Int? = null,
                             val goods_id: Int? = null,
                             val goods_name: String? = null,
                             val goods_icon: String? = null,
                             val price: Int? = null, val days: Int? = null,
                             val quantifier: String? = null,
                             val quantity: Int? = null,
                             val is_ring: Boolean? = null) : Parcelable {

    /**
     * The write order is count, dis_count_id, goods_id, goods_name, goods_icon, price, days,
     * quantifier, quantity, is_ring. createFromParcel must consume values in exactly this order.
     * For example, a price of 500 writes the ints 1 and 500, while a null price writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (dis_count_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dis_count_id)
        }
        if (goods_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goods_id)
        }
        // Strings get no presence flag of their own, because writeString and readString carry null
        // themselves.
        parcel.writeString(goods_name)
        parcel.writeString(goods_icon)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }
        parcel.writeString(quantifier)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // is_ring takes two ints when present: the flag 1, then 1 for true or 0 for false.
        if (is_ring == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_ring) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendPrivilegeJson> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): SendPrivilegeJson {
            // Constructor arguments are positional, so each read lands on the next declared
            // property. The final read maps any nonzero int to true.
            return SendPrivilegeJson(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else (if (parcel.readInt() == 0) false else true))
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SendPrivilegeJson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPrivilegeJson> = Creator()
    }

}
