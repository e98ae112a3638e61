/*
 * Wraps a nullable GiftPackEntranceBanners value in a read-only giftJson property.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.recharge.GiftPackEntranceBanners

class GiftPackEntranceEvent(val giftJson: GiftPackEntranceBanners?)
