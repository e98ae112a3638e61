/*
 * Display-ready fields for one reward item on the card.
 */
package com.cyvarel.live.app.biz.me.view

data class NewcomerTaskRewardDisplay(
    val iconUrl: String?,
    val text: String,
    val isCoinValueReward: Boolean,
    val badgeText: String?,
)
