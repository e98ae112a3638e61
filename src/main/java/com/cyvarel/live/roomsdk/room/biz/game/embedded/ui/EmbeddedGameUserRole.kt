/*
 * Lists the four roles, with UNKNOWN first.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

/** 房间内嵌游戏使用者在内嵌玩法中的有效角色。 */
enum class EmbeddedGameUserRole {
    UNKNOWN,
    CAPTAIN,
    PARTICIPANT,
    OBSERVER,
}
