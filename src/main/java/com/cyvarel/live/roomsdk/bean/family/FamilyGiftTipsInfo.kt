package com.cyvarel.live.roomsdk.bean.family

/**
 * No parameter has a default, so callers must pass all four, even null.
 */
data class FamilyGiftTipsInfo(
    val family_level: Int?,
    val gift_level: Int?,
    val is_join: Boolean?,
    val level_icon: String?
)
