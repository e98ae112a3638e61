/*
 * Event carrying a single MemberJson that may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

class ClickAssociateYouEvent(val memberJson: MemberJson?)
