/*
 * Wraps the activity's dislike click handling as a no-argument action.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchDislikeClickAction(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleDislikeClick()
    }
}
