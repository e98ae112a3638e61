/*
 * One loaded batch of cards with its paging state and an optional terminal reason.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

data class HeartMatchCardPage(
    val cards: List<HeartMatchCardItem>,
    val hasMore: Boolean,
    val nextPage: Int?,
    val terminalReason: HeartMatchTerminalReason?,
)
