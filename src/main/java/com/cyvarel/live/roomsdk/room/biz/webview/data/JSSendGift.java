/*
 * Public-field payload of ids, a source string and a room id; the two index fields are marked
 * deprecated.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data;

public class JSSendGift implements JSData {
    public long mid;
    public int  tabId;
    public int  giftId;
    public int  giftType;
    @Deprecated
    public int  segmentIndex;
    @Deprecated
    public int  selectIndex;
    public String from;

    public long roomId;

}
