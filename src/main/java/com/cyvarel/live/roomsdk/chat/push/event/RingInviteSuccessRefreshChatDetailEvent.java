/*
 * Immutable event carrying a single toMid id, fixed at construction.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class RingInviteSuccessRefreshChatDetailEvent {

    public final long toMid;

    public RingInviteSuccessRefreshChatDetailEvent(long toMid) {
        this.toMid = toMid;
    }
}
