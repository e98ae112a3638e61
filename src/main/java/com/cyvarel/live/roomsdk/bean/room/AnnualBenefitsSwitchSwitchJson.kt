/*
 * Pairs a visibility flag with a list of SwitchItem entries, both nullable.
 */
package com.cyvarel.live.roomsdk.bean.room

data class AnnualBenefitsSwitchSwitchJson(
    val is_visible: Boolean? = null,
    val right_switch: List<SwitchItem>? = null,
)
