/*
 * Error callback for the unblock check that logs the message at error level.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.util.log.HyLog

object OnGiftGameClickReportEventErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        HyLog.e("HomeMainActivity", "unblockCheck error: ${it.message}", true)
    }
}
