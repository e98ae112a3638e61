/*
 * Event with a single mutable flag that starts as false.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class MessageCrumbEvent {
    public boolean enableRefresh = false;
}
