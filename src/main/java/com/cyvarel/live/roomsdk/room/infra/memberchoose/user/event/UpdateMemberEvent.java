/*
 * Carries a MemberJson together with an int position in one event; the constructor stores the
 * reference it receives, not a copy.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event;

import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

public class UpdateMemberEvent {
    public MemberJson memberJson;
    public int position;


    public UpdateMemberEvent(int position, MemberJson memberJson) {
        this.memberJson = memberJson;
        this.position = position;
    }

}
