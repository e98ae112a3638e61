/*
 * Relays the album-ready signal to the activity's transition coordinator, which is looked up on
 * each call.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private class HeartMatchAlbumHeroDismissNotifier(
    private val activity: HeartMatchProfileActivity
) : () -> Unit {
    override fun invoke() {
        activity.transitionCoordinator.notifyAlbumReadyForHeroDismiss()
    }
}
