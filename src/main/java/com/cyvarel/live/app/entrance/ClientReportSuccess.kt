/*
 * Success callback for the Adjust client report that ignores the response body and logs one debug
 * line.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.util.log.HyLog

internal object ClientReportSuccess : (EmptyJson?) -> Unit {
    override fun invoke(json: EmptyJson?) {
        HyLog.d("AdjustReport", "clientReport success")
    }
}
