/*
 * Maps weekly-card pack entries to a fixed set of business type strings. It checks whether a
 * string is one of those types and derives a type from a gift: the gift's backPackType is checked
 * first, then the GiftConstant predicates.
 */
package com.cyvarel.live.roomsdk.room.biz.weeklycard

import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftJson

object WeeklyCardPackBizType {
    const val LUCKY_BAG = "lucky_bag"
    const val WISH_LAMP = "wish_lamp"
    const val MUSICIAN = "musician"
    const val NIUDANJI = "niudanji"
    const val CONFESSION = "confession"
    const val FOOTBALL = "football"
    const val FOOTBALL_FORGE = "football_forge"
    const val GIFT_PLAY = "gift_play"

    /**
     * A null or unknown string matches no constant and returns false.
     */
    fun isValid(type: String?): Boolean {
        return type == LUCKY_BAG ||
                type == WISH_LAMP ||
                type == MUSICIAN ||
                type == NIUDANJI ||
                type == CONFESSION ||
                type == FOOTBALL ||
                type == FOOTBALL_FORGE ||
                type == GIFT_PLAY
    }

    fun fromGift(gift: GiftJson?): String? {
        return when {
            // The numeric backPackType checks win over the GiftConstant predicates. A gift with
            // backPackType 22 yields WISH_LAMP even if isSpecialPackGift also matches it. A null
            // gift or a gift that matches nothing yields null.
            gift?.backPackType == 18 -> LUCKY_BAG
            gift?.backPackType == 22 -> WISH_LAMP
            gift?.backPackType == 23 -> MUSICIAN
            GiftConstant.isSpecialPackGift(gift) -> LUCKY_BAG
            GiftConstant.isLightUpGift(gift) -> WISH_LAMP
            GiftConstant.isMusicianGift(gift) -> MUSICIAN
            else -> null
        }
    }
}
