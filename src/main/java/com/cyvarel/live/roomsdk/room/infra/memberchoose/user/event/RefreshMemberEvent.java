/*
 * Holds one or two member ids for a refresh event; the one-argument constructor leaves mid2 at its
 * default of zero.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event;

public class RefreshMemberEvent {
    public long mid1;
    public long mid2;


    public RefreshMemberEvent(long mid1) {
        this.mid1 = mid1;
    }

    public RefreshMemberEvent(long mid1, long mid2) {
        this.mid1 = mid1;
        this.mid2 = mid2;
    }
}
