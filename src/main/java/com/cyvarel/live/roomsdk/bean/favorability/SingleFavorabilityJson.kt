/*
 * Bundles an optional FavorabilityRelation, optional members list and break_icon with a required
 * is_remark flag.
 */
package com.cyvarel.live.roomsdk.bean.favorability

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class SingleFavorabilityJson(
    val favor_ability: FavorabilityRelation?,
    val members: List<MemberJson>?,
    val is_remark: Boolean,
    val break_icon: String?
)
