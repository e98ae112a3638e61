/*
 * Wraps one nullable GiftMsgJson in a read-only property, which may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

class GiftMsgEvent(val giftJson: GiftMsgJson?)
