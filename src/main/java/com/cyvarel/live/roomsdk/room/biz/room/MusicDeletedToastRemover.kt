/*
 * Keeps a toast view for two seconds and then removes it; the finally block also removes it if the
 * coroutine is cancelled during the wait.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.delay

internal suspend fun removeDeletedToastAfterDelay(
    container: FrameLayout,
    message: TextView,
) {
    try {
        delay(2_000L)
    } finally {
        container.removeView(message)
    }
}
