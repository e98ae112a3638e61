/*
 * Adds FLAG_IMMUTABLE to PendingIntent flags on API 31 (S) and above; lower versions get the flags
 * back unchanged.
 */
package com.cyvarel.live.util.android

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.os.Build

object AndroidLevelUtil {

    // Android 12 及以上为 PendingIntent 的 flag 添加 FLAG_IMMUTABLE
    fun wrapPendingIntentFlag(flag: Int): Int {
        var newFlag = flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            newFlag = newFlag or FLAG_IMMUTABLE
        }

        return newFlag
    }
}
