/*
 * Wraps finishing the activity as a no-argument action.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchFinishAction(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
