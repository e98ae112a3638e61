package com.cyvarel.live.roomsdk.chat.push.event;

/**
 * 第一条搭讪消息status动态更新
 */
public class SessionAutoStrikeUpUpdateEvent {
}
