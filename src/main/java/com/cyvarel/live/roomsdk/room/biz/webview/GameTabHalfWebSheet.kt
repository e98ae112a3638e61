package com.cyvarel.live.roomsdk.room.biz.webview

import android.app.Activity
import com.cyvarel.live.roomsdk.bean.game.GameEntryItem

/**
 * The half-screen sheet that plays a room H5 game picked from the room's game entries: it loads
 * the entry's game_jump_url. Only entries with a jump url can be opened.
 */
class GameTabHalfWebSheet private constructor(
    activity: Activity,
    entry: GameEntryItem,
) : HalfWebSheet(activity, entry.game_jump_url, originScheme = null) {

    companion object {
        fun canOpen(item: GameEntryItem): Boolean = item.game_jump_url.isNotBlank()

        /** Opens the entry whose game_id is selectedGameId; does nothing when none matches. */
        fun open(activity: Activity, entries: List<GameEntryItem>, selectedGameId: String) {
            val target = GameTabOpenResolver.findExactTarget(entries, selectedGameId) ?: return
            if (!canOpen(target)) return
            GameTabHalfWebSheet(activity, target).showOption()
        }
    }
}
