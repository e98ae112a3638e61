/*
 * Reports whether the app is in the foreground and the screen is lit and interactive. It combines
 * a process-level background flag with the interactive state from PowerManager. Both checks fail
 * closed: any exception is logged and counted as false.
 */
package com.cyvarel.live.base.biz.utils

import android.content.Context
import android.os.PowerManager
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog

object AppForegroundScreenState {
    private const val TAG = "AppForegroundScreenState"
    /** App 在前台（非后台）且屏幕处于点亮交互状态 */
    fun isForegroundAndInteractive(context: Context?): Boolean {
        // A null context returns false before either check runs.
        val ctx = context?.applicationContext ?: return false
        return isAppForeground() && isScreenInteractive(ctx)
    }

    private fun isAppForeground(): Boolean {
        return try {
            !ProcessDelegate.getInstance().isAppInBackgroundInternal
        } catch (e: Exception) {
            HyLog.e(TAG, "isAppForeground error: ${e.message}", true)
            false
        }
    }

    private fun isScreenInteractive(context: Context): Boolean {
        return try {
            val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // If the power service is missing, the null-safe comparison gives false.
            pm?.isInteractive == true
        } catch (e: Exception) {
            HyLog.e(TAG, "isScreenInteractive error: ${e.message}", true)
            false
        }
    }
}
