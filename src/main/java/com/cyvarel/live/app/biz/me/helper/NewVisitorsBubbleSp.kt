/*
 * Limits the new-visitors bubble to two showings per calendar day. One preference string stores
 * "<millis>_<count>" for the last showing. The count is read back only when that time falls on
 * today, so it starts again at 0 on a new day. Callers check isEnableShowVisitorBubble before
 * showing and call saveShowVisitorBubble after each showing.
 */
package com.cyvarel.live.app.biz.me.helper

import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.util.log.HyLog

object NewVisitorsBubbleSp {

    private const val TAG = "visitorBubbleInfo"
    fun saveShowVisitorBubble() {
        val times = getTodayVisitorShowTimes()
        AppInstances.getCommonPreference().edit()
            .putString(
                "key_my_last_visitor_bubble_show",
                "${System.currentTimeMillis()}_${times + 1}"
            )
            .apply()
    }

    fun isEnableShowVisitorBubble(): Boolean {
        // Counts 0 and 1 allow a showing; once a second save stores 2, it is refused until the day
        // changes.
        return getTodayVisitorShowTimes() < 2
    }
    private fun getTodayVisitorShowTimes(): Int {
        val lastVisitorBubbleShow = AppInstances.getCommonPreference()
            .getString("key_my_last_visitor_bubble_show", "")
        var result = 0
        if (!lastVisitorBubbleShow.isNullOrEmpty()) {
            val list = lastVisitorBubbleShow.split("_")
            // A value that does not split into exactly two parts counts as no showings.
            if (list.size == 2) {
                val lastTime = list[0]
                HyLog.d(TAG, "lastTime:$lastTime lastCount:${list[1]}")
                if (TBTimeUtils.isSameDay(lastTime.toLong(), System.currentTimeMillis())) {
                    result = list[1].toInt()
                }
            }
        }
        return result
    }
}
