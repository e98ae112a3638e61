/*
 * Models the two kinds of page the floating entry banner shows: a game entry or a red-envelope
 * entry with its display state.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord

sealed class FamilyFloatEntryItem {
    data class Game(
        val action: FamilyFloatGameAction
    ) : FamilyFloatEntryItem()

    /**
     * Snapshot built by the float view for one render: received count, formatted time text and
     * whether robbing is enabled.
     */
    data class RedEnv(
        val record: RedPacketRecvRecord?,
        val count: Int,
        val timeText: String,
        val robEnabled: Boolean
    ) : FamilyFloatEntryItem()
}
