/*
 * Sends a one-time "install" analytics event and records in the common preferences that it was
 * sent, so every later call returns early.
 */
package com.cyvarel.live.app.entrance.init.analytic

import android.content.Context
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.util.log.HyLog

class AppInstallReporter {
    companion object {

        const val KEY_HAS_REPORT_APP_INSTALL = "key_has_report_app_install"//是否已上报过 Install

        //检测是否已上报过安装
        fun tryReportAppInstall(context: Context) {
            // The boolean flag defaults to false, so a fresh install passes this check.
            val lastInstallVersionCode = AppInstances.getCommonPreference()
                .getBoolean(KEY_HAS_REPORT_APP_INSTALL, false)
            if (lastInstallVersionCode) {
                //已经上报过了
                return
            }
            liveEvent(
                context, "install",
                "hiya_android", null
            )
            // The flag is written only after liveEvent returns, and apply writes it
            // asynchronously.
            AppInstances.getCommonPreference().edit().putBoolean(
                KEY_HAS_REPORT_APP_INSTALL, true
            ).apply()
            HyLog.d("OaidHelper", "ReportAppInstall")
        }
    }
}
