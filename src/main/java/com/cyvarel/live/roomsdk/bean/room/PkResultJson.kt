/*
 * Records a PK outcome: both scores, winner and duration are required, while the MVP and
 * contributor list may be null.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class PkResultJson(
    var blue_score: Long,
    var red_score: Long,
    var winner: Int,
    var duration: Long,
    var mvp_member: MemberJson?,
    var contribution_list: ArrayList<MemberJson>?
)
