/*
 * Event wrapping one Chat. It has the same shape as ChatInsertEvent, so only its class tells the
 * two apart.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

import com.cyvarel.live.roomsdk.chat.push.data.Chat;

public class ChatRefreshEvent {
    public Chat chat;

    public ChatRefreshEvent(Chat chat) {
        this.chat = chat;
    }
}
