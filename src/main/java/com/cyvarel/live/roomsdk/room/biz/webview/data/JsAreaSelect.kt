/*
 * Wraps a nullable, mutable java.util.ArrayList of RegionJson entries, null by default.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import java.util.ArrayList

data class JsAreaSelect(
    val areaList:ArrayList<RegionJson>? = null
)
