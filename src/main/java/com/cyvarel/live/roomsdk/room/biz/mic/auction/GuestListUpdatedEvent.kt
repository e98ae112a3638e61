package com.cyvarel.live.roomsdk.room.biz.mic.auction

/**
 *
 * Description:
 * 嘉宾列表变更事件
 *
 */
class GuestListUpdatedEvent
