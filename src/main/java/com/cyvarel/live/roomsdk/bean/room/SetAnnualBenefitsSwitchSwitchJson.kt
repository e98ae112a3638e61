/*
 * Holds one optional message string, null unless supplied at construction.
 */
package com.cyvarel.live.roomsdk.bean.room

data class SetAnnualBenefitsSwitchSwitchJson(
    val msg: String? = null,
)
