package com.cyvarel.live.roomsdk.room.biz.home

import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.json.containsKey
import com.cyvarel.live.util.log.HyLog

/**
 * Reports to the server while the user stays on the main activity,
 * so that the server can push recommendation popups.
 */
object HomeRecommendPopupsHelper {
    const val TAG = "HomeRecommendPopupsHelper"

    private const val adjacentTriggerInterval = 60 * 1000L
    private const val mainActivityLengthOfStay = 5 * 1000L

    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) {
        WeakHandler()
    }

    /**
     * Runs 5 s after being posted. Off the main activity it stops without rescheduling, so the
     * cycle ends until reportingTimingForMainActivity is called again.
     */
    private var mainActivityReportRunnable = Runnable {
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        if (currentActivity?.localClassName?.contains("MainActivity") == true) {

            val currentTimeMillis = System.currentTimeMillis()
            // Check if the time between the last report and the current report is greater than one minute
            if (currentTimeMillis - lastReportedTimestamp > adjacentTriggerInterval) {
                // While the newbie gift pack sheet shows, the report is postponed by another 5 s
                // instead of sent.
                if (GiftPackManager.newbieGiftPackSheetIsShowing) {
                    reportingTimingForMainActivity()
                } else {
                    reportPopupsOpportunityForServer()
                }
            } else {
                HyLog.d(TAG, "The time interval is less than one minute")

                /**
                 * Refresh the next timer
                 */
                reportingTimingForMainActivity()
            }

        } else {
            HyLog.d(TAG, "Not currently on home page")
        }
    }

    /**
     * Starts at 0 so the first check always passes the one-minute gap; it is set only after a
     * successful response.
     */
    var lastReportedTimestamp = 0L
    /**
     * Int.MAX_VALUE means no limit is known yet, so scheduling runs until a server response gives
     * the real count.
     */
    private var timesLeftToday = Int.MAX_VALUE

    /**
     * Report push opportunity
     */
    fun reportPopupsOpportunityForServer() {
        yourLaunch2(
            observable = ApiServiceUtil.gHomePageApi.recommendPopMsg(),
            onError = {
                val s = "[/recommend_app/app/v1/pop_msg] [${it?.message}]"
                HyLog.e(TAG, s, true)
                if (it !is NullPointerException) {
                    ToastUtil.showShort(s)
                }
            },
            onSuccess = {
                HyLog.e(TAG, "reportPopupsOpportunityForServer $it")
                lastReportedTimestamp = System.currentTimeMillis()
                timesLeftToday = it?.run {
                    // A null response or a missing remain_times gives 0, which stops all later
                    // scheduling until resetTimesLeftToday.
                    if (containsKey("remain_times")) getInt("remain_times") else 0
                } ?: 0
                reportingTimingForMainActivity()
            }
        )
    }

    /**
     * Report timing for recommendation popup window
     *
     * 1. Verify that you are still on the main page
     * 2. Check if there are push times left today
     */
    fun reportingTimingForMainActivity() {
        HyLog.d(TAG, "reportingTimingForMainActivity")
        if (timesLeftToday <= 0) {
            HyLog.d(TAG, "The number of push times that day has been exhausted")
            return
        }
        weakHandler.postDelayed(mainActivityReportRunnable, mainActivityLengthOfStay)
    }

    fun destroy() {
        weakHandler.removeCallbacks(mainActivityReportRunnable)
    }

    /**
     * Reset the remaining quantity
     */
    fun resetTimesLeftToday() {
        timesLeftToday = Int.MAX_VALUE
    }
}
