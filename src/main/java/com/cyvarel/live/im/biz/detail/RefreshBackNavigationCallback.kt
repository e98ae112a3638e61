/*
 * Asks the activity to recompute its back navigation state each time it is invoked.
 */
package com.cyvarel.live.im.biz.detail

class RefreshBackNavigationCallback(private val activity: ChatDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshBackNavigationState()
    }
}
