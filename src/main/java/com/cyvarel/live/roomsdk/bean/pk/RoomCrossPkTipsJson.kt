/*
 * Bundles two single RoomCrossPkTipsItemJson entries, a list of them, and two
 * RoomCrossPkStatusItemJson entries, where every property is nullable and defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.pk

import java.util.ArrayList

data class RoomCrossPkTipsJson(
    val crazy_gift: RoomCrossPkTipsItemJson? = null,
    val matching: RoomCrossPkTipsItemJson? = null,
    val unit: ArrayList<RoomCrossPkTipsItemJson>? = null,
    val steal: RoomCrossPkStatusItemJson? = null,
    val sarcasm: RoomCrossPkStatusItemJson? = null,
)
