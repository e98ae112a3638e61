/*
 * Names the three height layouts of the preview bar; no behaviour is attached.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

/**
 * 游戏模式麦位预览栏的高度模式。
 */
enum class GameModeMicPreviewHeightMode {
    SINGLE_LINE,
    DOUBLE_LINE_NO_SCOREBOARD,
    DOUBLE_LINE_WITH_SCOREBOARD
}
