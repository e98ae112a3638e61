/*
 * Success callback for a read report that logs the message id, display group and business type at
 * debug level, ignoring the response JSON.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

internal class ReadReportCallback(
    private val messageId: String,
    private val displayGroup: String,
    private val bizType: String,
) : (JSONObject?) -> Unit {
    override fun invoke(json: JSONObject?) {
        HyLog.d(
            "ImChat.Activity",
            "reportReadMessage success, messageId=$messageId, displayGroup=$displayGroup, bizType=$bizType"
        )
    }
}
