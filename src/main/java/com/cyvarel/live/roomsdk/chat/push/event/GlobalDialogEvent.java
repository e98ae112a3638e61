/*
 * Immutable event carrying one content string, set in the constructor.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class GlobalDialogEvent {
    public final String content;

    public GlobalDialogEvent(String content) {
        this.content = content;
    }
}
