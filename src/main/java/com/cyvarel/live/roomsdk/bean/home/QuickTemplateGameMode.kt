/*
 * Describes a game mode; isLaunchable needs open_mode, a non-blank game_id and an mg_id that
 * parses as Long.
 */
package com.cyvarel.live.roomsdk.bean.home

data class QuickTemplateGameMode(
    val open_mode: Boolean = false,
    val game_id: String? = null,
    val mg_id: String? = null,
    val game_center: QuickTemplateGameCenter? = null
) {
    /**
     * Null when mg_id is absent or not a whole number, e.g. "12a".
     */
    fun getSudGameId(): Long? = mg_id?.toLongOrNull()

    fun isLaunchable(): Boolean {
        return open_mode && !game_id.isNullOrBlank() && getSudGameId() != null
    }
}
