/*
 * Push payload for a mic game: a status string plus an optional list of per-player results, which
 * closeGame receives.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.game

data class GamePushMsgData(
    val status: String,
    val results: List<Result>?
){
    data class Result(
        val award: Int,
        val extras: String,
        val is_ai: Int,
        val is_win: Int,
        val rank: Int,
        val uid: String,
        val avatar_url: String,
        val nickname: String,
        val score: Int
    )
}
