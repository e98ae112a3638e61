/*
 * Holds a notify payload with an optional list of region strings and an optional mid, both null by
 * default.
 */
package com.cyvarel.live.roomsdk.bean.annual

data class AnnualUserOpenNotifyMsgData(
    val area_regions: ArrayList<String>? = null,
    val mid: Long? = null
)
