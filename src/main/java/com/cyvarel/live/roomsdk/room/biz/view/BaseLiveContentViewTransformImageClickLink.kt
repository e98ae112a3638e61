/*
 * Passes each image click link, null included, to the manager's transformImageClickLink and
 * returns its result.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.home.ActivityBannerTrackManager

internal class BaseLiveContentViewTransformImageClickLink(
    private val manager: ActivityBannerTrackManager,
) : (String?) -> String? {
    override fun invoke(link: String?): String? = manager.transformImageClickLink(link)
}
