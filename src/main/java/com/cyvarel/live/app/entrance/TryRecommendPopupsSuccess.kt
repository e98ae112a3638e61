/*
 * Reads two recommendation switches from the response and, if either is on, schedules the
 * recommend popup timing report after a server-given delay.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.room.biz.home.HomeRecommendPopupsHelper
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class TryRecommendPopupsSuccess : (JSONObject?) -> Unit {
    override fun invoke(it: JSONObject?) {
        // A null response counts as both switches off, so nothing is scheduled.
        val isOpenFind = it?.obtainBoolean("is_open_find_list") ?: false
        val isOpenRecommend = it?.obtainBoolean("is_open_recommend") ?: false

        if (!isOpenFind && !isOpenRecommend) {
            HyLog.d("HomeRecommendPopupsHelper", "The switches for pushing people and pushing halls have been turned off, and there is no need to turn on the pop-up logic.", true)
            return
        }

        // Multiplied by 1000 below, so 3 becomes 3000; optLong gives 0 when the key is missing.
        val delay = it?.optLong("delay_times") ?: 0L
        UiHandler.postActionDelay(delay * 1000) {
            HomeRecommendPopupsHelper.reportingTimingForMainActivity()
        }
    }
}
