/*
 * Wraps the activity's more click handling as a no-argument action.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchMoreClickAction(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleMoreClick()
    }
}
