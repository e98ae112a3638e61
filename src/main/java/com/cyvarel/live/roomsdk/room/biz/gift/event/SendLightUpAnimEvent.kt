/*
 * Data class pairing a nullable SendLightUpResult with an isMySelf flag; equality compares both
 * fields.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult

data class SendLightUpAnimEvent(var result: SendLightUpResult?, var isMySelf: Boolean)
