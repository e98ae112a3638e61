/*
 * Records one swipe on the entry card: its direction, the target member, the expected next top
 * card, and a consumed flag that defaults to true.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

import java.io.Serializable

data class HeartMatchSwipeResult(
    val entryTopCardId: String,
    val expectedNextTopCardId: String?,
    // 被推荐人的成员 uid。
    val targetMemberId: Long?,
    val direction: HeartMatchSwipeDirection,
    val consumed: Boolean = true
) : Serializable
