/*
 * One preview seat: its position, the mic to show, a placeholder flag, and the occupant's
 * participant, captain and ready flags.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.roomsdk.bean.room.MicJson

data class GameModeMicPreviewSeatSlot(
    val position: Int,
    val mic: MicJson,
    val isTemplatePlaceholder: Boolean,
    val isGameParticipant: Boolean,
    val isGameCaptain: Boolean,
    val isGameReady: Boolean,
)
