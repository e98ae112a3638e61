/*
 * Event bundling a Chat with three ids. The constructor takes its arguments as x_sid, localId,
 * chat, sessionId, which is not the field order.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

import com.cyvarel.live.roomsdk.chat.push.data.Chat;

public class SingleChatUpdateEvent {

    public Chat chat;
    public long x_sid, localId, sessionId;

    public SingleChatUpdateEvent(long x_sid, long localId, Chat chat, long sessionId) {
        this.x_sid = x_sid;
        this.localId = localId;
        this.chat = chat;
        this.sessionId = sessionId;
    }
}
