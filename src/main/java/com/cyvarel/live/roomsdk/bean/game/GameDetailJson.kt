/*
 * Holds game status, players and rule, all nullable; each player has uid, seat, status and AI
 * integers.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameDetailJson(val status: String?, val players:List<UserData>?, val rule: GameRule?){
    data class UserData(val uid: String, val seat_index: Int, val status: String, val is_ai:Int, val ai_level:Int)

}
