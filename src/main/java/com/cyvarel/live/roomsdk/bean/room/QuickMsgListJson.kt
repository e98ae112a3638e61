/*
 * Pairs a switch_status integer with a list of QuickMsgJson entries; both are nullable but must be
 * passed.
 */
package com.cyvarel.live.roomsdk.bean.room

data class QuickMsgListJson(
    var switch_status: Int?,
    var list: List<QuickMsgJson>?
)
