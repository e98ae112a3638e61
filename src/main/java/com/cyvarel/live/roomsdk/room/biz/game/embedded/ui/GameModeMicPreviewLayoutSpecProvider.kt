/*
 * Turns a template type plus the scoreboard and expanded flags into a
 * GameModeMicPreviewLayoutSpec. The rows come from the template's seat rows. The height mode, gaps
 * and item style all follow from the row count and the flags, and the scoreboard counts only when
 * the preview is expanded.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

class GameModeMicPreviewLayoutSpecProvider {

    fun build(
        templateType: GameModeMicTemplateType,
        scoreboardVisible: Boolean,
        expanded: Boolean,
    ): GameModeMicPreviewLayoutSpec {
        val rows = templateType.seatRows().map { it.toRowSpec() }
        // A collapsed preview never shows the scoreboard: expanded false with scoreboardVisible
        // true gives false, which also picks a height mode without a scoreboard.
        val effectiveShowScoreboard = expanded && scoreboardVisible
        return GameModeMicPreviewLayoutSpec(
            templateType = templateType,
            expanded = expanded,
            heightMode = resolveHeightMode(rows.size, effectiveShowScoreboard),
            rows = rows,
            rowGapDp = if (rows.size > 1) 4f else 0f,
            columnGapDp = if (expanded) 0f else 8f,
            itemStyle = buildItemStyle(effectiveShowScoreboard, expanded),
        )
    }

    private fun resolveHeightMode(
        rowCount: Int,
        showScoreboard: Boolean,
    ): GameModeMicPreviewHeightMode {
        return when {
            // Zero or one row always gives SINGLE_LINE, whatever the scoreboard flag.
            rowCount <= 1 -> GameModeMicPreviewHeightMode.SINGLE_LINE
            showScoreboard -> GameModeMicPreviewHeightMode.DOUBLE_LINE_WITH_SCOREBOARD
            else -> GameModeMicPreviewHeightMode.DOUBLE_LINE_NO_SCOREBOARD
        }
    }

    /**
     * The expanded branch uses larger sizes and a true final flag. The collapsed branch with the
     * scoreboard off equals the item view's DEFAULT_STYLE.
     */
    private fun buildItemStyle(showScoreboard: Boolean, expanded: Boolean): GameModeMicPreviewItemStyle {
        return if (expanded) {
            GameModeMicPreviewItemStyle(
                66f,
                36f,
                16f,
                10f,
                11f,
                6f,
                2f,
                showScoreboard,
                true,
            )
        } else {
            GameModeMicPreviewItemStyle(
                48f,
                32f,
                12f,
                9f,
                0f,
                4f,
                2f,
                showScoreboard,
                false,
            )
        }
    }

    private fun List<Int>.toRowSpec(): GameModeMicPreviewRowSpec {
        return GameModeMicPreviewRowSpec(seatPositions = this)
    }
}
