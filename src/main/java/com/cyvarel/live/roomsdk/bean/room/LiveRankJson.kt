/*
 * Mutable data holder that pairs a type code and text with an optional member list and two
 * optional strings.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class LiveRankJson(
        var type: Int,
        var bg_url: String?,
        var text: String,
        var link: String?,
        var members: ArrayList<MemberJson>?
)
