/*
 * Sends a click event on lucky_entrance through the app context's reportEvent, with source and
 * activity_id as properties. activity_id defaults to 0, and a null passed in is stored in the map
 * as is.
 */
package com.cyvarel.live.base.infra.util.report.lucky

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.util.room.proxy.common.AppBasicController

object LuckyEntryReporter {
    fun reportEntryClick(from: String, activity_id: Long? = 0L) {
        val property: MutableMap<String, Any?> = HashMap()
        property["source"] = from
        property["activity_id"] = activity_id
        AppBasicController.getAppContext().reportEvent(
            "click",
            "lucky_entrance",
            property
        )
    }
}
