/*
 * Possible responses to a game list action: ignore it, or open a sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

internal enum class EmbeddedGameListAction {
    IGNORE,
    SHOW_MANAGE_SHEET,
    SHOW_REQUEST_SHEET,
}
