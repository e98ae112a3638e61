/*
 * Picks the entry mode from the global RoomData and exposes one flag per mode.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

/**
 * 内置游戏入口状态，由 [resolve] 根据当前房间数据决定。
 */
data class EmbeddedGameEntryState(
    val mode: EmbeddedGameEntryMode
) {
    val isVisible: Boolean
        get() = mode != EmbeddedGameEntryMode.HIDDEN

    val isManageMode: Boolean
        get() = mode == EmbeddedGameEntryMode.MANAGE

    val isRequestMode: Boolean
        get() = mode == EmbeddedGameEntryMode.REQUEST

    companion object {
        fun resolve(): EmbeddedGameEntryState {
            // An empty room or an unsupported template hides the entry before any permission is
            // checked.
            if (RoomData.isEmpty() || !RoomData.isEmbeddedGameSupportedTemplate()) {
                return EmbeddedGameEntryState(EmbeddedGameEntryMode.HIDDEN)
            }
            // Manage is checked first, so a user with both permissions gets MANAGE, never REQUEST.
            if (RoomData.canManageEmbeddedGame()) {
                return EmbeddedGameEntryState(EmbeddedGameEntryMode.MANAGE)
            }
            if (RoomData.canRequestEmbeddedGame()) {
                return EmbeddedGameEntryState(EmbeddedGameEntryMode.REQUEST)
            }
            return EmbeddedGameEntryState(EmbeddedGameEntryMode.HIDDEN)
        }
    }
}
