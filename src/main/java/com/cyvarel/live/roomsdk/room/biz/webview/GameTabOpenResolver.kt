/*
 * Provides pure helpers that choose the game id a route should open and find its entry.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import com.cyvarel.live.roomsdk.bean.game.GameEntryItem

internal object GameTabOpenResolver {
    fun resolveRouteGameId(
        fullscreen: Int,
        external: Int,
        showTab: Int,
        tabId: String?
    ): String? {
        // An id comes back only for fullscreen 2, external not 1 and showTab 1. A blank tabId
        // gives null.
        if (fullscreen != 2 || external == 1 || showTab != 1) return null
        return tabId?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun findExactTarget(entries: List<GameEntryItem>, selectedGameId: String): GameEntryItem? {
        // The match is exact and case-sensitive. With duplicate ids, the first one wins.
        return entries.firstOrNull { it.game_id == selectedGameId }
    }
}
