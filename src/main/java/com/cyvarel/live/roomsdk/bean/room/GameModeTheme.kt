/*
 * Holds a game theme's identifiers, data, background URL and hash; action defaults to -1, which
 * matches none of the NO_THEME, NO_CHANGED or CHANGED codes.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModeTheme(
    var game_id: String? = null,
    var mg_id: String? = null,
    var theme_data: String? = null,
    var theme_bg_url: String? = null,
    var theme_hash: String? = null,
    var action: Int = -1
) {

    companion object {
        /**
         * not set theme
         */
        const val NO_THEME = 0

        /**
         * no update
         */
        const val NO_CHANGED = 1

        /**
         * changed
         */
        const val CHANGED = 2
    }
}
