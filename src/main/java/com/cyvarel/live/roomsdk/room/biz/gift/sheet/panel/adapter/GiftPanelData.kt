/*
 * Holds one gift entry for the panel plus optional game-prop selection hints, which default to
 * false or null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import com.cyvarel.live.roomsdk.bean.gift.GiftDataJson

data class GiftPanelData(
    var giftData: GiftDataJson?,
    val restoreGamePropSelection: Boolean = false,
    val selectedGamePropId: Long? = null,
    val revealGamePropSelection: Boolean = false,
)
