/*
 * Pairs a user's noble info with their noble gift info, and either one may be null.
 */
package com.cyvarel.live.roomsdk.bean.noble

data class CheckGiftNobleJson(
    val noble_user_info: NobleInfo?,
    val noble_user_gift_info: NobleUserGiftInfo?
)
