package com.cyvarel.live.roomsdk.bean.acct

/**
 * Holds string constants for honor kinds and new-tag keys. Casing differs between entries, such as
 * "vip" and "GIFT_WALL", so any comparison must match the exact string.
 */
object WfHonorTypeConstant {
    const val VIP = "vip"
    const val GIFT_WALL = "GIFT_WALL"
    const val RING_WALL = "RING_WALL"
    const val NOBLE = "noble"
    const val HONOR_TITLE = "HONOR_TITLE"
    const val GIFT_SERIES = "GIFT_SERIES"
    const val FAMILY = "family"
    const val FAN_CLUB = "fan_club"
    const val CAR = "car"
    const val KEY_VIP_NEW_TAG_USER_PAGE = "KEY_VIP_NEW_TAG_USER_PAGE"
    const val KEY_VIP_NEW_TAG_MINI_CARD = "KEY_VIP_NEW_TAG_MINI_CARD"
    const val KEY_RING_NEW_TAG = "KEY_RING_NEW_TAG"
}
