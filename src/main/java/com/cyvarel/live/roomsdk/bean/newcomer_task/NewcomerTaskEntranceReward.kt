/*
 * Describes one reward by name, num, coins, icon, type and expire, every field nullable.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class NewcomerTaskEntranceReward(
    val name: String? = null,
    val num: Long? = null,
    val coins: Long? = null,
    val icon: String? = null,
    val type: String? = null,
    val expire: Long? =null,
)
