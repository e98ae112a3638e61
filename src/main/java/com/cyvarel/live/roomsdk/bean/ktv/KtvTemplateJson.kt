/*
 * Wraps an optional gift description, which stays null when none is supplied.
 */
package com.cyvarel.live.roomsdk.bean.ktv

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class KtvTemplateJson(
    var gift_info: GiftJson ?= null
)
