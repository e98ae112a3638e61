/*
 * A Throwable callback with an empty body, for places that require an error handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room

private  object ReportBreakUserOutError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Failures are ignored.
    }

}
