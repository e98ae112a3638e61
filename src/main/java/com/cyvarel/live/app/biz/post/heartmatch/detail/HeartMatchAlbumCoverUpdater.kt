/*
 * Passes an album list on to the transition coordinator's shared hero cover update, looking the
 * coordinator up on the activity at each call.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.roomsdk.bean.other.URLStruct

private class HeartMatchAlbumCoverUpdater(
    private val activity: HeartMatchProfileActivity
) : (List<URLStruct>) -> Unit {
    override fun invoke(albumList: List<URLStruct>) {
        activity.transitionCoordinator.updateSharedHeroCoverFromAlbum(albumList)
    }
}
