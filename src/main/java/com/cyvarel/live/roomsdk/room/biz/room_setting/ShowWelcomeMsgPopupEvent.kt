package com.cyvarel.live.roomsdk.room.biz.room_setting

/**
 * 展示欢迎消息弹窗的事件
 */
class ShowWelcomeMsgPopupEvent
