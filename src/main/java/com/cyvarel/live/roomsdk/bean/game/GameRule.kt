/*
 * Wraps Ludo settings of mode, chess_num and item as mutable integers.
 */
package com.cyvarel.live.roomsdk.bean.game

// The game rule
data class GameRule(
    val ludo: Ludo,
) {
    data class Ludo(
        var mode: Int,
        var chess_num: Int,
        var item: Int
    )
}
