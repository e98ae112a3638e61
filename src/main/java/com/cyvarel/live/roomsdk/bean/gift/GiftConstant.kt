/*
 * Defines the numeric gift type codes, tab ids, gift-sheet source strings and dot-type codes used
 * for gifts. It also provides static predicates that classify a gift by comparing its gift_type,
 * or in one case its id, with those codes. Every predicate returns false for a null argument, so
 * callers need no null check first. @JvmStatic lets Java code call them as GiftConstant.isXxx(...)
 * without going through INSTANCE.
 */
package com.cyvarel.live.roomsdk.bean.gift

object GiftConstant {

    @JvmStatic
    fun isSpecialPackGift(gift: GiftJson?) : Boolean {
        gift ?: return false
        return GIFT_TYPE_BLESS_BAG == gift.gift_type
    }

    @JvmStatic
    fun isLightUpGift(gift: GiftJson?): Boolean {
        gift ?: return false
        return GIFT_TYPE_LIGHT_UP == gift.gift_type
    }

    @JvmStatic
    fun isSpecialPackGift(giftMsg: GiftMsgJson?) : Boolean {
        giftMsg?:return false
        return giftMsg.`is_open_lucky_bag`
    }


    @JvmStatic
    fun isTrickGift(gift: GiftJson?): Boolean {
        if (gift == null) {
            return false
        }
        return GiftConstant.GIFT_TYPE_TRICK_GIFT == gift.gift_type
    }

    @JvmStatic
    fun isCpGift(gift: GiftJson?): Boolean {
        if (gift == null) {
            return false
        }
        return GiftConstant.GIFT_TYPE_CP_LOVE == gift.gift_type
    }


    @JvmStatic
    fun isNobleGift(gift: GiftJson?): Boolean {
        if (gift == null) {
            return false
        }
        return GIFT_TYPE_NOBEL == gift.gift_type
    }

    @JvmStatic
    fun isClassicGift(gift: GiftJson?): Boolean {
        // For a null gift both safe calls give null, and null equals neither 1005 nor 0, so the
        // result is false; a gift typed 1005 or 0 returns true.
        return gift?.gift_type == GiftConstant.GIFT_TYPE_SERIES || gift?.gift_type == GiftConstant.GIFT_TYPE_NORMAL
    }


    @JvmStatic
    fun isIntimacyGift(gift: GiftJson?): Boolean {
        return gift != null && GiftConstant.GIFT_TYPE_INTIMACY == gift.gift_type
    }

    @JvmStatic
    fun isLuckyGift(gift: GiftJson?): Boolean {
        return gift != null && GIFT_TYPE_LUCKY_GIFT == gift.gift_type
    }

    @JvmStatic
    fun isFamilyGift(gift: GiftJson?): Boolean {
        return gift != null && GiftConstant.GIFT_TYPE_FAMILY == gift.gift_type
    }

    /**
     * Unlike the other checks, this matches the gift's id against 88748 rather than its gift_type,
     * so it can be true for a gift of any type.
     */
    @JvmStatic
    fun isFamilyRedPacketGiftById(gift: GiftJson?) = gift != null && GiftConstant.GIFT_ID_FAMILY_RED_PACKET == gift.id


    @JvmStatic
    fun isMusicianGift(gift: GiftJson?) : Boolean {
        gift ?: return false
        return GIFT_TYPE_MUSICIAN == gift.gift_type
    }

    @JvmStatic
    fun isRoomServiceGift(gift: GiftJson?) : Boolean {
        gift ?: return false
        return GIFT_TYPE_ROOM_SERVICE == gift.gift_type
    }

    /**
     * Type 0 is one of the two types isClassicGift accepts, alongside GIFT_TYPE_SERIES.
     */
    const val GIFT_TYPE_NORMAL = 0

    const val GIFT_ID_FAMILY_RED_PACKET = 88748L

    /**
     * This type and the light-up, musician and bless-bag types below lie below 1000, unlike the
     * other gift types, so a range test on gift_type cannot stand in for these equality checks.
     */
    const val GIFT_TYPE_LUCKY_GIFT = 930

    // 套装
    const val GIFT_TYPE_SERIES = 1005

    // 魔术礼物
    const val GIFT_TYPE_TRICK_GIFT = 1007

    const val GIFT_TYPE_LIGHT_UP = 666

    const val GIFT_TYPE_MUSICIAN = 777

    /**
     * isSpecialPackGift(GiftJson) matches this type; the message overload ignores it and reads a
     * flag instead.
     */
    const val GIFT_TYPE_BLESS_BAG = 888

    const val GIFT_TYPE_CP_LOVE = 1008

    // 贵族
    const val GIFT_TYPE_NOBEL = 1001

    // 财富
    const val GIFT_TYPE_WEALTH = 1002

    const val GIFT_TYPE_INTIMACY = 1021

    /**
     * Family gifts are matched by this type in isFamilyGift, while the family red packet is
     * matched by id through GIFT_ID_FAMILY_RED_PACKET, so one gift can pass both checks.
     */
    const val GIFT_TYPE_FAMILY  = 1022

    const val GIFT_TYPE_ROOM_SERVICE = 1023

    /**
     * The SHEET_FROM_* values are exact, case-sensitive string codes for where a gift sheet is
     * opened from, as each trailing comment labels.
     */
    const val SHEET_FROM_PRENTER = "entrance" // 直播间里PK battle之前的面板

    const val SHEET_FROM_INFORMATION_CARD = "information_card_ab" // 用户资料卡

    const val SHEET_FROM_WEB = "web" // H5

    const val SHEET_FROM_ROOM = "room_gift" // 直播间面板

    const val SHEET_FROM_AUCTION = "bidding" // 竞拍

    const val SHEET_FROM_REMAIN_BULLET = "live_danmaku_remind_new" // 剩余弹幕

    const val SHEET_FROM_ANIM = "live_giftsend_notice" // 动画

    const val SHEET_FROM_SEND_MY_WISH = "wish_gift" // R-R许愿礼物

    const val SHEET_FROM_EDIT_MY_WISH = "edit_my_wish" // R-R编辑我的许愿礼物

    const val SHEET_FROM_CHAT = "chat" // 私信

    const val SHEET_FROM_PK_CARNIVAL = "pk_carnival"

    // 经典礼物类型式升级的
    const val TAB_ID_CLASSIC = 1000

    // 关系礼物(亲密礼物)
    const val TAB_ID_RELATION = 1003

    // 关系礼物(亲密礼物)
    const val TAB_ID_INTIMATE_RELATION_GIFT = 1003

    // 贵族
    const val TAB_ID_NOBLE = 1004

    // 专属背包礼物
    const val TAB_ID_BACK_PACK_GIFT = 22221000

    // 背包
    const val TAB_ID_BACK_PACK = 2222

    // 背包道具
    const val TAB_ID_BACK_PACK_PROP = 2223

    // 幸运礼物包
    const val TAB_ID_LUCKY_BAG = 88

    // invalid
    const val INVALID_TAB_ID = -1

    // invalid
    const val INVALID_GIFT_ID = -1

    /**
     * The DOT_* codes run from 0 to 3 and form a separate set from the tab ids and gift types, so
     * the same number means different things in each group.
     */
    const val DOT_TYPE_PROPS = 0

    const val DOT_TYPE_BACKPACK = 1

    const val DOT_TYPE_CLASSIC = 2

    const val DOT_SPECIAL_PACK = 3

    const val TAG = "Gift.Const"
}
