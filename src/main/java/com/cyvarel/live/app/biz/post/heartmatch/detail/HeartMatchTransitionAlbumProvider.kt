/*
 * Resolves the album list from whatever member the activity holds at call time, so it follows
 * later member updates.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.roomsdk.bean.other.URLStruct

private class HeartMatchTransitionAlbumProvider(
    private val activity: HeartMatchProfileActivity
) : () -> List<URLStruct> {
    override fun invoke(): List<URLStruct> = activity.resolveAlbumList(activity.currentMemberInfo)
}
