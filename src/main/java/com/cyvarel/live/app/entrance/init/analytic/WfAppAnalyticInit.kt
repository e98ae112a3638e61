/*
 * Starts analytics at app startup. It initializes WfStatAnalyticsKit, refreshes the Play services
 * id, then schedules a device fingerprint event.
 */
package com.cyvarel.live.app.entrance.init.analytic

import android.content.Context
import com.solvevio.common.BaseApplication
import com.cyvarel.live.base.infra.analytics.WfStatAnalyticsKit
import com.cyvarel.live.base.push.core.PushHandlerThread
import com.cyvarel.live.util.delegate.ProcessDelegate

/**
 * 初始化相关Analytics方面
 */
object WfAppAnalyticInit {
    fun initAnalytic(context: Context) {
        // The kit is initialized first, so it is ready before the delayed event below is sent
        // through it.
        WfStatAnalyticsKit.init(context)
        initAdid(context)
        initHound()
    }

    private fun initAdid(context: Context) {
        GooglePlayServiceIdManager.updateGooglePlayServiceId(context)
    }

    private fun initHound() {
        // The fingerprint event runs on the push handler thread 5000 ms later, not on the caller's
        // thread. Its only property is the current process name, so each process that calls this
        // reports itself.
        PushHandlerThread.getInstance().postDelayed({
            val properties: MutableMap<String, Any?> = HashMap()
            properties["process"] = ProcessDelegate.getProcessName()
            WfStatAnalyticsKit.event(
                BaseApplication.getAppContext(),
                "device",
                "fingerprint",
                null,
                properties
            )
        }, 5000L)
    }
}
