package com.cyvarel.live.roomsdk.bean.recharge

/**
 * The local tally behind when the first recharge offer pops up: how often the user entered a
 * room, sent gifts, took a mic or met users, counted for the pay kind (day) it was started
 * under. Stored as JSON in the preferences.
 */
data class FirstChargeRuleJson(
    var day: Int? = null,
    var enter: Int = 0,
    var gift: Int = 0,
    var mic: Int = 0,
    var user: Int = 0
)
