/*
 * Applies a list of remaining banners to the carousel. An empty list makes the banner INVISIBLE,
 * so it keeps its layout space, and clears the tracker's current banner. Otherwise the list is set
 * with no cap and the owner restores single-banner looping for that count.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.view.View

import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.home.ActivityBannerTrackManager
import com.cyvarel.live.roomsdk.room.biz.home.MlBannerAdapter
import com.cyvarel.live.util.widget.banner.Banner

internal class BaseLiveContentViewSetBannerRemaining(
    private val banner: Banner<LiveBannerJson, MlBannerAdapter>,
    private val activityBannerTracker: ActivityBannerTrackManager?,
    private val owner: BaseLiveContentView,
) : (List<LiveBannerJson>) -> Unit {
    override fun invoke(remainingBanners: List<LiveBannerJson>) {
        if (remainingBanners.isEmpty()) {
            banner.visibility = View.INVISIBLE
            activityBannerTracker?.clearCurrentBanner()
        } else {
            banner.setDataNoLimit(remainingBanners)
            owner.restoreSingleBannerLoopState(banner, remainingBanners.size)
        }
    }
}
