/*
 * Carries per-cell layout values for the preview bar: sizes in dp, nick text in sp, vertical
 * margins, and flags for the scoreboard and empty-seat names.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class GameModeMicPreviewItemStyle(
    val cellWidthDp: Float,
    val avatarSizeDp: Float,
    val micOffSizeDp: Float,
    val nickTextSp: Float,
    /** 头像顶部间距。 */
    val avatarTopMarginDp: Float,
    /** 昵称顶部间距;与 avatarTopMarginDp 配套。 */
    val nickMarginTopDp: Float,
    /** 计分板顶部间距。 */
    val scoreboardTopMarginDp: Float,
    val showScoreboard: Boolean,
    /** 空槽是否仍显示昵称文案 */
    val showEmptySeatName: Boolean
)
