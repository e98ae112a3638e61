/*
 * Holds annual rights for one level: welcome and effect flags, display strings and an arrival
 * broadcast payload.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.annual.AnnualUserArrivalMsgData

/**
 * level and the two flags default to 0 and false, while the other fields default to null.
 */
data class AnnualRightsJson(
    val level: Int? = 0,
    val vfx_force: Boolean? = false,
    val all_welcome: Boolean? = false,
    val level_name: String? = null, //the name of the level
    val emoji: String? = null,
    val bubble: String? = null,
    val enter_bubble: String? = null,
    val arrival_broadcast: AnnualUserArrivalMsgData? = null,
)
