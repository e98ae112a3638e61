/*
 * Parcelable holder of noble level progress: three nullable Long coin amounts and the next-level
 * info. writeToParcel writes the fields and the Parcel constructor reads them back in the same
 * order. Android rebuilds instances through CREATOR.
 */
package com.cyvarel.live.roomsdk.bean.noble

import android.os.Parcel
import android.os.Parcelable

data class NobleHighLevel(
    val noble_coin_current_exp: Long?,  //当前等级已经累计贵族币数量
    val noble_coin_next_level_exp: Long?, //当前等级 升级到下一级需要的巨鲸币
    val noble_coin_next_all_exp: Long?,  //升到下一等级总的巨鲸币
    val noble_next_level_info: NobleNextLevelInfo?
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel. `as? Long` gives null where the stored
     * value was null or is not a Long, instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(NobleNextLevelInfo::class.java.classLoader)
    ) {
    }

    /**
     * writeValue stores a type tag with each value, so a null amount comes back as null.
     * Reordering these writes without changing the constructor would put amounts into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(noble_coin_current_exp)
        parcel.writeValue(noble_coin_next_level_exp)
        parcel.writeValue(noble_coin_next_all_exp)
        parcel.writeParcelable(noble_next_level_info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NobleHighLevel> {
        override fun createFromParcel(parcel: Parcel): NobleHighLevel {
            return NobleHighLevel(parcel)
        }

        /**
         * Returns an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<NobleHighLevel?> {
            return arrayOfNulls(size)
        }
    }
}
