/*
 * Wraps one nullable list of HomeMemberJson entries, null by default.
 */
package com.cyvarel.live.roomsdk.bean.home

data class HotAnchorJson(
    val anchors: ArrayList<HomeMemberJson>? = null,
)
