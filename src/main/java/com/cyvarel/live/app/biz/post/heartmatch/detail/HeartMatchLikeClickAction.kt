/*
 * Wraps the activity's like click handling as a no-argument action.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchLikeClickAction(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleLikeClick()
    }
}
