/*
 * Holds one card entry: id, optional name and icon, mutable count, cost.
 */
package com.cyvarel.live.roomsdk.bean.other

data class UserGuardCardList(

        val pm_id: Int,

        val name: String?,

        var num: Int,

        val icon: String?,

        val cost: Long
)
