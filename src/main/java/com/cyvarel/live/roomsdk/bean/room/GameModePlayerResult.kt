/*
 * One player's game result mapped by Gson; flags such as is_win, is_ai and is_escaped are Ints
 * that default to 0 when absent.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModePlayerResult(
    var uid: String? = null,
    var rank: Int = 0,
    var is_escaped: Int = 0,
    var is_ai: Int = 0,
    var ai_level: Int = 0,
    var role: Int = 0,
    var score: Int = 0,
    var commission_score: Int = 0,
    var is_win: Int = 0,
    var award: Int = 0,
    var extras: String? = null,
    var is_managed: Int = 0,
    var nickname: String? = null,
    var avatar_url: String? = null
)
