/*
 * Builds the result reported after a swipe on a profile detail from the profile's arguments and
 * the swipe direction.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.sync

import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchProfileArgs
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeDirection
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeResult

class HeartMatchCardStackSyncController {
    fun createSwipeResult(
        args: HeartMatchProfileArgs,
        direction: HeartMatchSwipeDirection,
    ): HeartMatchSwipeResult {
        // The second card is recorded as the one expected on top next, and consumed is always true
        // here.
        return HeartMatchSwipeResult(
            entryTopCardId = args.entryTopCardId,
            expectedNextTopCardId = args.secondCardId,
            targetMemberId = args.resolveTargetMemberId(),
            direction = direction,
            consumed = true,
        )
    }
}
