/*
 * Game-mode status of a room, carried in a push message's status field.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModePushRoomStatus(
    var is_game_mode: Boolean = false,
    var game_status: String? = null,
    var game_id: String? = null,
    var mg_id: String? = null
) {
    /**
     * Null when mg_id is null or not a whole number, e.g. "12a" gives null and "123" gives 123.
     */
    val sudGameId: Long?
        get() = mg_id?.toLongOrNull()
}
