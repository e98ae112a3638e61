/*
 * Lists the three display modes of the embedded game entry.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

enum class EmbeddedGameEntryMode {
    /** 不展示内置游戏入口 */
    HIDDEN,

    /** 可管理内置游戏 */
    MANAGE,

    /** 可发起内置游戏请求 */
    REQUEST
}
