/*
 * Wraps one list of members in a public field named List.
 */
package com.cyvarel.live.roomsdk.bean.room;

import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

import java.util.List;

public class HostListDataJson {
    public List<MemberJson> List;
}
