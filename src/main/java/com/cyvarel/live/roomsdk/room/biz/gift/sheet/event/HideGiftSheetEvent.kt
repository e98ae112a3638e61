package com.cyvarel.live.roomsdk.room.biz.gift.sheet.event

/**
 * 隐藏礼物面板事件
 */
class HideGiftSheetEvent
