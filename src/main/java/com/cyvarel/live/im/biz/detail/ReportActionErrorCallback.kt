/*
 * Error callback for report actions that discards the error silently.
 */
package com.cyvarel.live.im.biz.detail

object ReportActionErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
