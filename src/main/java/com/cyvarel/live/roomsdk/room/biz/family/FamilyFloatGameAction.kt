/*
 * Which state the game entry shows; HIDDEN keeps it out of the banner.
 */
package com.cyvarel.live.roomsdk.room.biz.family

enum class FamilyFloatGameAction {
    HIDDEN,
    PLAY,
    END,
    RETURN_TO_GAME,
}
