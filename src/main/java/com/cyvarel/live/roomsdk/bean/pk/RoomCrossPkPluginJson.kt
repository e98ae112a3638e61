/*
 * Groups five optional per-plugin payloads for one cross-room PK.
 */
package com.cyvarel.live.roomsdk.bean.pk

/**
 * Every field defaults to null, so any subset of plugins can be supplied or left absent.
 */
data class RoomCrossPkPluginJson(
        val first_blood: RoomCrossFirstBloodJson? = null,
        val crazy_gift: RoomCrossPkCrazyGiftJson? = null,
        val steal: RoomCrossPkStealJson? = null,
        val catching_up: RoomCrossPkCatchUpScoreJson? = null,
        val critical_strike: RoomCrossPkBaojiJson? = null,
)
