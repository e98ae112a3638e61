package com.cyvarel.live.base.infra.report

/**
 * The lifecycle a ReportManager follows (an activity's, a fragment's or the application's).
 */
interface Lifecycle {
    fun addListener(listener: LifecycleListener)

    fun removeListener(listener: LifecycleListener)
}
