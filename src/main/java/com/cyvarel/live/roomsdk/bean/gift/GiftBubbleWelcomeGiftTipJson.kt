/*
 * Holds a welcome-gift tip's title, content text and list of offered gifts.
 */
package com.cyvarel.live.roomsdk.bean.gift

import androidx.annotation.Keep

@Keep
data class GiftBubbleWelcomeGiftTipJson(
    val title: String? = null,
    val content: String? = null,
    val gifts: List<GiftBubbleGiftJson>? = null
)
