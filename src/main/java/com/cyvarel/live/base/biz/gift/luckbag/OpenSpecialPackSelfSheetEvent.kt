/*
 * Bundles a list of opened special-pack results, a no-argument callback and an optional message
 * into one event object.
 */
package com.cyvarel.live.base.biz.gift.luckbag

import com.cyvarel.live.roomsdk.bean.gift.SendSpecialPackResult
import java.util.ArrayList

class OpenSpecialPackSelfSheetEvent(
    var gifts: ArrayList<SendSpecialPackResult>?,
    var event: () -> Unit,
    var openRingMsg: String? = null
)
