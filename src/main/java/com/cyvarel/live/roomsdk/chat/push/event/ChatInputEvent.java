/*
 * Immutable event carrying a text for one session id. Both fields are final and are set once.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class ChatInputEvent {
    public final long session_id;
    public final String text;

    public ChatInputEvent(long session_id, String text) {
        this.session_id = session_id;
        this.text = text;
    }
}
