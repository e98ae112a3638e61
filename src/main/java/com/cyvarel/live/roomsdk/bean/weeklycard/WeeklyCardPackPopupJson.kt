/*
 * Holds the fields of a weekly card pack popup, all read-only once the object is built.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

/**
 * Every parameter has a default, so a no-argument constructor exists, and any field not set stays
 * null, or false for has_buy_weekly_card.
 */
data class WeeklyCardPackPopupJson (
    val title: String? = null,
    val content: String? = null,
    val icon: String? = null,
    val count: Long? = null,
    val expire: Long? = null,
    val value_coins: Long? = null,
    val sale_coins:Long? = null,
    val jump_url: String? = null,
    val has_buy_weekly_card:Boolean = false,
    val addition_msg:String? = null,
    val delay_time:Long? = null,
    val game_name:String? = null
)
