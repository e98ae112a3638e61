/*
 * Carries a result code, message and oid; each stays null if absent.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GamePropsResultJson(
    val code: Int? = null,
    val msg: String? = null,
    val oid: String? = null,
)
