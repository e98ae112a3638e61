/*
 * Holds an optional MemberJson, which is null whenever the caller leaves it out.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

class ShowInputBulletViewEvent(val memberJson: MemberJson? = null)
