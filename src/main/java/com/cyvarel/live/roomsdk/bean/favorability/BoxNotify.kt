/*
 * Holds members, notify_type, old_level, level and level_name; every field may be null.
 */
package com.cyvarel.live.roomsdk.bean.favorability

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class BoxNotify(
    val members: List<MemberJson>?,
    val notify_type: Int?,
    val old_level: Long?,
    val level: Long?,
    val level_name: String?
)
