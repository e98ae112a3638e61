/*
 * Event holding a mutable, nullable MemberJson reference.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

class ClickShopEvent(var memberJson: MemberJson?)
