/*
 * Holds a replaceable list of any element type, null by default.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.bean

data class DriftList<T>(
    var list: List<T>? = null
)
