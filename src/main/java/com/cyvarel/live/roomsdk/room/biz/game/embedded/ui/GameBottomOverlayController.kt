/*
 * Switches the bottom overlay views between normal and game mode and toggles the bullet panel
 * backdrop.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.view.View

/**
 * 游戏模式下底部覆盖层的状态管理
 *
 * 负责管理从普通模式切换到游戏模式时底部布局的变化：
 * - 进入游戏模式时显示覆盖层容器
 * - 切换弹幕输入面板的展开/收起
 */
class GameBottomOverlayController(
    private val overlayBackground: View,
    private val overlayContainer: View
) {
    var currentMode: RoomPageMode = RoomPageMode.NORMAL
        private set

    var expanded: Boolean = false
        private set

    /** 从普通模式切换到游戏模式 */
    fun enterGameMode() {
        currentMode = RoomPageMode.GAME
        // Entering game mode always starts collapsed, with the backdrop hidden.
        expanded = false
        overlayBackground.visibility = View.GONE
        overlayContainer.visibility = View.VISIBLE
    }

    /** 切换弹幕输入面板展开/收起 */
    fun toggleBulletPanel() {
        // Outside game mode the toggle does nothing, so expanded stays false.
        if (currentMode != RoomPageMode.GAME) return
        expanded = !expanded
        // The backdrop is visible only while the panel is expanded.
        overlayBackground.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /** 从游戏模式退出，恢复普通模式 */
    fun exitGameMode() {
        currentMode = RoomPageMode.NORMAL
        expanded = false
        overlayBackground.visibility = View.GONE
        // Both views end up hidden, whatever the previous state was.
        overlayContainer.visibility = View.GONE
    }
}
