/*
 * Wraps the activity's enter-room click handling as a no-argument action.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchEnterRoomClickAction(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleEnterRoomClick()
    }
}
