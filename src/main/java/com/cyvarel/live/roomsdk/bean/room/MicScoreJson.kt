/*
 * Carries a seat position with its three score values, the same names and types MicJson uses for
 * them.
 */
package com.cyvarel.live.roomsdk.bean.room

data class MicScoreJson(
        var pos: Int,
        var scoreboard: Long? = null,//显示的贡献榜 (主持模式使用)
        var new_score_board: Double? = null,//显示的贡献榜分(非主持模式使用)
        var pk_score: Long? = null//仅PK时使用临时变量 比赛时显示的积分
) {

    override fun hashCode(): Int {
        var result = pos
        // A null score adds 0, the same as a score whose own hash is 0.
        result = 31 * result + (scoreboard?.hashCode() ?: 0)
        result = 31 * result + (new_score_board?.hashCode()?:0)
        result = 31 * result + (pk_score?.hashCode()?:0)
        return result
    }
}
