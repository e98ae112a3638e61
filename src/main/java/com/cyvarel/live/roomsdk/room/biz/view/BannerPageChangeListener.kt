/*
 * Handles page selection in a room banner carousel. The adapter learns which banner is visible,
 * the optional tracker gets the selected item, and analytics events are sent. A "show" event goes
 * out once per banner object, while the weekly-card report is throttled through position, time and
 * id fields kept on the shared BaseLiveContentView.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.home.ActivityBannerTrackManager
import com.cyvarel.live.roomsdk.room.biz.home.MlBannerAdapter
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener

class BannerPageChangeListener(
    private val banner: Banner<LiveBannerJson, MlBannerAdapter>,
    private val activityBannerTracker: ActivityBannerTrackManager?,
    private val thisApply: Banner<LiveBannerJson, MlBannerAdapter>,
    private val view: BaseLiveContentView
) : OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        val adapter: MlBannerAdapter = banner.adapter
        adapter.onVisibleBannerChanged(position)
        val count: Int = adapter.getRealCount()
        // Positions outside 0 until getRealCount() clear the tracker's selection with null and
        // skip all reporting.
        if (position < 0 || position >= count) {
            activityBannerTracker?.onBannerSelected(null)
            return
        }
        val liveBannerJson: LiveBannerJson = adapter.getData(position) as LiveBannerJson
        activityBannerTracker?.onBannerSelected(liveBannerJson)
        // isShown is set after the first report, so selecting the same banner object again never
        // sends another "show" event.
        if (!liveBannerJson.isShown) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            // An id of 0 leaves banner_id out of the event params.
            if (liveBannerJson.id != 0) {
                params.put("banner_id", liveBannerJson.id)
            }
            reportEvent(thisApply.context, "show", "room_banner", params)
            liveBannerJson.isShown = true
        }
        // Only the view's banner1 instance, with usage "WeeklyCard", takes part in the throttled
        // report.
        if (
            banner == view.banner1 &&
            "WeeklyCard" == liveBannerJson.usage
        ) {
            val now = System.currentTimeMillis()
            val bannerId = liveBannerJson.id
            val isVisibilityChanged =
                view.lastWeeklyCardBannerPosition == -1 || position != view.lastWeeklyCardBannerPosition
            val isTimeThresholdReached =
                view.lastWeeklyCardBannerReportTime == 0L || now - view.lastWeeklyCardBannerReportTime >= view.WEEKLY_CARD_REPORT_INTERVAL_MS
            val isBannerIdChanged =
                view.lastWeeklyCardBannerId == -1 || view.lastWeeklyCardBannerId != bannerId
            // All three checks must hold. For example, with last position 2 and last id 7 and the
            // interval elapsed, selecting id 7 at position 3 reports nothing because the id is
            // unchanged. The -1 and 0L values mean nothing has been reported yet.
            if (isVisibilityChanged && isTimeThresholdReached && isBannerIdChanged) {
                WeeklyCardReportHelper.reportShow(thisApply.context, "room_gift_board")
                view.lastWeeklyCardBannerPosition = position
                view.lastWeeklyCardBannerReportTime = now
                view.lastWeeklyCardBannerId = bannerId
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        activityBannerTracker?.onScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
