/*
 * On a failed recommend-switch request, logs the error, then still schedules the recommend popup
 * timing report on the UI handler after 10 seconds.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.room.biz.home.HomeRecommendPopupsHelper
import com.cyvarel.live.util.log.HyLog

class TryRecommendPopupsError : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        // The message may be null if the throwable is null.
        HyLog.d("HomeRecommendPopupsHelper", "【/recommend_app/app/v1/get_recommend_switch】 interface request error，cuz：${it?.message}", true)
        UiHandler.postActionDelay(10000L) {
            HomeRecommendPopupsHelper.reportingTimingForMainActivity()
        }
    }
}
