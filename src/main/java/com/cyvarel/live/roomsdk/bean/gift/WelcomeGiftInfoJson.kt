package com.cyvarel.live.roomsdk.bean.gift

/**
 * A gift's welcome-gift state, as the gift list sends it: the tip's title, text and background.
 */
data class WelcomeGiftInfoJson(
    var title: String? = null,
    var content: String? = null,
    var bg_url: String? = null
)
