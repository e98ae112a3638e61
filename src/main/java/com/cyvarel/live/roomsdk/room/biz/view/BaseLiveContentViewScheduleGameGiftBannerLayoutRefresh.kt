/*
 * Unregisters itself on the next layout pass, clears the owner's pending flag, and re-lays out the
 * gift banner only in GAME mode.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.view.View
import android.view.ViewTreeObserver

import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomPageMode

internal class BaseLiveContentViewScheduleGameGiftBannerLayoutRefresh(
    private val parent: View,
    private val owner: BaseLiveContentView,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Checked first because removing a listener from a dead ViewTreeObserver throws.
        if (parent.viewTreeObserver.isAlive) {
            parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        owner.gameGiftBannerLayoutRefreshPending = false
        if (owner.gameModeLayerController?.currentMode == RoomPageMode.GAME) {
            owner.updateGiftBannerLayoutForPageMode(RoomPageMode.GAME, false)
        }
    }
}
