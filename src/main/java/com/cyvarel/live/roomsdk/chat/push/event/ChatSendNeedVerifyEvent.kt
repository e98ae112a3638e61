package com.cyvarel.live.roomsdk.chat.push.event

/**
 * 发送消息---需要验证
 */
class ChatSendNeedVerifyEvent {

}
