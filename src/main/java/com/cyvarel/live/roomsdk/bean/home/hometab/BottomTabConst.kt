/*
 * Maps each bottom tab kind to an integer mode code; code 6 is unassigned.
 */
package com.cyvarel.live.roomsdk.bean.home.hometab

enum class BottomTabConst(val mode: Int) {
    None(0), Room(1), FeedSquare(2), Voice(3), Chat(4), Me(5), NewHome(7)
}
