/*
 * Pairs a required integer style with an optional integer com_nums.
 */
package com.cyvarel.live.roomsdk.bean.other

data class MissionMsgJson (
    var style :Int,
    var com_nums :Int?
)
