/*
 * Carries the id of a live room that is being entered.
 */
package com.cyvarel.live.app.biz.live.event;

public class IntoLiveRoomEvent {
    public long roomId;

    public IntoLiveRoomEvent(long roomId) {
        this.roomId = roomId;
    }
}
