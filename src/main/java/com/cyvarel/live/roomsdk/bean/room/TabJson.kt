/*
 * Pairs a tab id and optional name with an optional KindJson list.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.other.KindJson

data class TabJson(
    var tab_id: Int,
    var name: String?,
    var list: ArrayList<KindJson>?
)
