/*
 * Data class around a nullable ExhaustedChargeJson, so two instances are equal when their data
 * values are equal.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.recharge.ExhaustedChargeJson

data class GiftPackExhaustedChargeEvent(val data: ExhaustedChargeJson?)
