package com.cyvarel.live.base.infra.report

/**
 * Told the lifecycle events of the page a ReportManager belongs to.
 */
interface LifecycleListener {
    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
