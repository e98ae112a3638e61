/*
 * Holds everything needed to lay out one preview: the seat rows, the height mode, the gaps in dp
 * and the style shared by each seat item.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class GameModeMicPreviewLayoutSpec(
    val templateType: GameModeMicTemplateType,
    val expanded: Boolean,
    val heightMode: GameModeMicPreviewHeightMode,
    val rows: List<GameModeMicPreviewRowSpec>,
    val rowGapDp: Float,
    val columnGapDp: Float,
    val itemStyle: GameModeMicPreviewItemStyle,
)
