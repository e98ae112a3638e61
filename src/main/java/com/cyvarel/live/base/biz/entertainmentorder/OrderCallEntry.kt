/*
 * Holds four nullable function slots that stay null until assigned, so callers must null-check
 * before invoking.
 */
package com.cyvarel.live.base.biz.entertainmentorder

import android.app.Activity

object OrderCallEntry {
    var open: ((Activity, OrderCardSnapshot) -> Unit)? = null
    var report: ((Activity, OrderCardSnapshot) -> Unit)? = null
    var beforeLogout: ((done: () -> Unit) -> Unit)? = null
    var reset: (() -> Unit)? = null
}
