/*
 * Carries the gift message and a source tag; the tag defaults to an empty string.
 */
package com.cyvarel.live.base.biz.gift.lightup

import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

data class LightUpAnimFinishEvent(
    var result: GiftMsgJson?,
    var where: String? = ""
)
