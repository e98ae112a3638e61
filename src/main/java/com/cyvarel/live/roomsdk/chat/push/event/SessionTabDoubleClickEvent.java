/*
 * Has no fields or methods. Instances differ from others only by being this type.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class SessionTabDoubleClickEvent {

    // 空实体对象用于Main和Session回执双击响应事件
}
