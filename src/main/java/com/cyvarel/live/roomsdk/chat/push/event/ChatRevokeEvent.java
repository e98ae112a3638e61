/*
 * Event naming one message in a session. Its fields match ChatRemoveEvent, so only the class
 * distinguishes them.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class ChatRevokeEvent {
    public long session_id;
    public long message_id;

    public ChatRevokeEvent(long session_id, long message_id) {
        this.session_id = session_id;
        this.message_id = message_id;
    }
}
