/*
 * Switches the room page between the normal mic layer and the game layer by setting three views'
 * visibility and recording the mode. The mic container is always shown opposite the game container
 * and preview bar.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.view.View

/**
 * 在玩法层与普通麦位层之间切换显示。
 */
class GameModeLayerController(
    private val micContainer: View,
    private val sudGameContainer: View,
    private val gameModeMicPreviewContainer: View
) {

    var currentMode: RoomPageMode = RoomPageMode.NORMAL
        private set

    /**
     * 切换到玩法层。
     */
    fun showGamePage() {
        currentMode = RoomPageMode.GAME
        // GONE rather than INVISIBLE, so the hidden layer takes no layout space.
        micContainer.visibility = View.GONE
        sudGameContainer.visibility = View.VISIBLE
        gameModeMicPreviewContainer.visibility = View.VISIBLE
    }

    /**
     * 切换到普通层。
     */
    fun showNormalPage() {
        currentMode = RoomPageMode.NORMAL
        micContainer.visibility = View.VISIBLE
        sudGameContainer.visibility = View.GONE
        gameModeMicPreviewContainer.visibility = View.GONE
    }
}
