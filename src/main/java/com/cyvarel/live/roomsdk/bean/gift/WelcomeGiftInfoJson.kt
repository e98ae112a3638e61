package com.cyvarel.live.roomsdk.bean.gift

/**
 * A gift's welcome-gift state, as the gift list sends it.
 */
class WelcomeGiftInfoJson
