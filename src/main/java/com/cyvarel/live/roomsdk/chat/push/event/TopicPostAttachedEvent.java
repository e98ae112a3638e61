/*
 * Final event class holding a from string and an attached flag, both public and mutable.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public final class TopicPostAttachedEvent {
    public String from;
    public boolean attached;

    public TopicPostAttachedEvent(String from, boolean attached) {
        this.from = from;
        this.attached = attached;
    }
}
