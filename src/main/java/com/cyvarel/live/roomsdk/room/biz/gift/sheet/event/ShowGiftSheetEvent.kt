package com.cyvarel.live.roomsdk.room.biz.gift.sheet.event

/**
 * 打开礼物面板弹窗事件
 */
data class ShowGiftSheetEvent(val fromWhere: String?)
