/*
 * Forwards each clicked banner to the tracker's click report; with a null tracker a click does
 * nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.home.ActivityBannerTrackManager

internal class BaseLiveContentViewSetBannerClick(
    private val activityBannerTracker: ActivityBannerTrackManager?,
) : (LiveBannerJson) -> Unit {
    override fun invoke(it: LiveBannerJson) {
        activityBannerTracker?.reportClick(it)
    }
}
