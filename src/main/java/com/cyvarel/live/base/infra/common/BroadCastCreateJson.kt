/*
 * Mutable holder that pairs a non-null status and BroadCastJson with three nullable extras.
 */
package com.cyvarel.live.base.infra.common

data class BroadCastCreateJson(
    var recharge_num: Long?,
    var status: Int,
    var broadcast: BroadCastJson,
    var display: Boolean?,
    var cost_tips: String?
)
