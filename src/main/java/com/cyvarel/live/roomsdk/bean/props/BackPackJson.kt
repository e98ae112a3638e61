/*
 * Models one backpack entry with a type and a count, plus optional nested objects: a gift,
 * privilege, noble experience card, common prop, announce card, ring or game prop. Parcel support
 * writes each field in a fixed order, and the parcel constructor reads them back in that same
 * order, with each nested object handled by its own Parcelable code. isGameAsset decides from the
 * game prop alone whether the entry counts as a game asset.
 */
package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.noble.NobleExpCardJson
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem

data class BackPackJson(
        var type: Int,
        var gift: GiftJson?,
        var privilege: PrivilegeJson?,
        var noble_exp: NobleExpCardJson?,
        var cnt: Long,
        var common_props: CommonPropsJson?,
        var announce_card: AnnounceCardJson?,
        var ring: RingUserWallItem? = null,
        var game_props: BagGamePropsJson? = null
    ) : Parcelable {
        /**
         * Fields are read by position, so any field that is added or moved must change here and in
         * writeToParcel together.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(GiftJson::class.java.classLoader),
            parcel.readParcelable(PrivilegeJson::class.java.classLoader),
            parcel.readParcelable(NobleExpCardJson::class.java.classLoader),
            parcel.readLong(),
            parcel.readParcelable(CommonPropsJson::class.java.classLoader),
            parcel.readParcelable(CommonPropsJson::class.java.classLoader),
            parcel.readParcelable(RingUserWallItem::class.java.classLoader),
            parcel.readParcelable(BagGamePropsJson::class.java.classLoader)
        )

        /**
         * Builds an empty entry with type 0, count 0 and every nested object null, and game_props
         * takes its default of null.
         */
        constructor() : this(0, null, null, null, 0L, null, null, null)

    // A game asset has a positive prop id, a non-blank game id, a prop type of 1 or 2 and a non-negative ex value
    fun isGameAsset(): Boolean {
        // For example, prop_id 5, game_id "g", prop_type 3 and ex 0 give false because 3 is
        // outside 1..2, and a null game_props gives false at once.
        return if(game_props != null) {
            game_props!!.prop_id > 0L
                    && !game_props!!.game_id.isNullOrBlank()
                    && game_props!!.prop_type in 1..2
                    && game_props!!.ex != null && game_props!!.ex!! >= 0
        } else {
            false
        }
    }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeParcelable(gift, flags)
            parcel.writeParcelable(privilege, flags)
            parcel.writeParcelable(noble_exp, flags)
            parcel.writeLong(cnt)
            parcel.writeParcelable(common_props, flags)
            parcel.writeParcelable(announce_card, flags)
            parcel.writeParcelable(ring, flags)
            // game_props is written last, matching the last read in the parcel constructor.
            parcel.writeParcelable(game_props, flags)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BackPackJson> {
            override fun createFromParcel(parcel: Parcel): BackPackJson {
                return BackPackJson(parcel)
            }

            override fun newArray(size: Int): Array<BackPackJson?> {
                return arrayOfNulls(size)
            }
        }
    }
