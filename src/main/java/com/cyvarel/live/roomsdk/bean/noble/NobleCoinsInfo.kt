/*
 * Carries a user's noble coin balance, its expiry time, the user's mid and a status code.
 */
package com.cyvarel.live.roomsdk.bean.noble

data class NobleCoinsInfo(
    val expired_at: Long,
    val mid: Long,
    val noble_coins: Long,
    val status: Int
)
