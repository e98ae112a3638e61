/*
 * Holds a background URL, a member, a room id and an int type.
 */
package com.cyvarel.live.roomsdk.bean.room;

import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

public class FloatUpgradeProfileJson {
    public String bg_url;
    public MemberJson member;
    public long room_id;
    public int type;
}
