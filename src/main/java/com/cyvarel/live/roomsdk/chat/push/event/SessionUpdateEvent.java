package com.cyvarel.live.roomsdk.chat.push.event;

/**
 * 用于通知session页面刷新, 不带数据
 */
public class SessionUpdateEvent {
}
