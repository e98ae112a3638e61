/*
 * Wraps hot entries with a group_id that defaults to 0 when omitted.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import java.util.ArrayList

data class OnlyFansHotListJson(
    val hotList: ArrayList<OnlyFansHotJson>? = null,
    val group_id: Int = 0,
)
