/*
 * Carries the sent GiftJson list and optional target members, which default to null.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.luckybag

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson

class SendSpecialPackSuccessEvent(val giftList: List<GiftJson>, val toMembers: ArrayList<MemberJson>? = null)
