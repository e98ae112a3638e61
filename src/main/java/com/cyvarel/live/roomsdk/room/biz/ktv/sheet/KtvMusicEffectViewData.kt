/*
 * Describes one effect tile, with a selection flag that can be changed in place.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

data class KtvMusicEffectViewData(
    val title: String,
    val bgResId: Int,
    val selectResId: Int = 0,
    var isSelected: Boolean = false
)
