/*
 * Failure callback for the Adjust client report that logs the error message at debug level.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.util.log.HyLog

internal object ClientReportFailure : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        HyLog.d("AdjustReport", "clientReport failure, ${it.message}")
    }
}
