/*
 * Carries a login code and expire_date, both required, with no defaults.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameLoginJson(val code: String, val expire_date: Long)
