package com.cyvarel.live.roomsdk.room.biz.gift.sheet.event

/**
 * 广播打开礼物面板 Intent
 */
data class OpenGiftSheetIntentEvent(val fromWhere: String?)
