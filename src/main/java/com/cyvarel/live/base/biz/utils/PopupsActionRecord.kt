/*
 * Pairs a nullable popup action with its arguments and a creation time. isExpired() turns true
 * once the elapsed time, truncated to whole hours, exceeds 12.
 */
package com.cyvarel.live.base.biz.utils

import android.app.Activity
import java.util.concurrent.TimeUnit

class PopupsActionRecord(var action: ((Activity, List<Any?>) -> Unit)?, var args: List<Any?>) {

    var timestamp = System.currentTimeMillis()

    fun isExpired() = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - timestamp) > 12

    fun action(activity: Activity) {
        action?.invoke(activity, args)
    }
}
