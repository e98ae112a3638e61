/*
 * Carries one immutable HeartMatchSwipeResult; as a data class it compares by value.
 */
package com.cyvarel.live.app.biz.post.event

import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeResult

data class HeartMatchDetailSwipeCommittedEvent(
    val swipeResult: HeartMatchSwipeResult,
)
