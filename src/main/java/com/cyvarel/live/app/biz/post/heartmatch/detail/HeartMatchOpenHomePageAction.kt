/*
 * Wraps opening the user home page on the activity as a no-argument action.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchOpenHomePageAction(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.openUserHomePage()
    }
}
