/*
 * Immutable event holding a content string and a fromuser id, both final and set in the
 * constructor.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class ChatTaskEvent {
    public final String content;
    public final long fromuser;

    public ChatTaskEvent(String content, long fromuser) {
        this.content = content;
        this.fromuser = fromuser;
    }
}
