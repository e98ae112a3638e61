/*
 * Holds one bubble entry: its type, position and optional welcome-gift tip.
 */
package com.cyvarel.live.roomsdk.bean.gift

import androidx.annotation.Keep

@Keep
data class GiftBubbleItemJson(
    val type: Int = 0,
    val position: Int = 0,
    val welcome_gift_tip: GiftBubbleWelcomeGiftTipJson? = null
)
