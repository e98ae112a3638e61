/*
 * Display states for the game select sheet; only CONTENT shows games.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

enum class LeisureGameSelectSheetState {
    LOADING,
    CONTENT,
    EMPTY,
    ERROR,
}
