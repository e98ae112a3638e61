package com.cyvarel.live.roomsdk.room.biz.gift.sheet.event

/**
 * 在礼物面板使用了 cp 解绑卡后的事件
 */
class CpBreakUpCardUserSuccessEvent
