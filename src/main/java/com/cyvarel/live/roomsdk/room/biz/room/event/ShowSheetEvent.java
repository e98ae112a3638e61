/*
 * Event holding one scheme string, passed in as extra.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event;

public class ShowSheetEvent {
    public String scheme;

    public ShowSheetEvent(String extra) {
        this.scheme = extra;
    }
}
