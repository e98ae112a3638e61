/*
 * Event wrapping one Chat, shaped like ChatRefreshEvent. It is a distinct class so that receivers
 * can tell the two apart by type.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

import com.cyvarel.live.roomsdk.chat.push.data.Chat;

public class ChatSpRefreshEvent {
    public Chat chat;

    public ChatSpRefreshEvent(Chat chat) {
        this.chat = chat;
    }
}
