/*
 * Pairs a nullable gift message with a where string, empty by default.
 */
package com.cyvarel.live.base.biz.gift.musician

import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

data class MusicianAnimFinishEvent(
    var result: GiftMsgJson?,
    var where: String? = "",
)
