/*
 * Wraps the activity's say-hi click handling as a no-argument action.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchSayHiClickAction(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleSayHiClick()
    }
}
