/*
 * Sets up Bugly crash reporting. A UserStrategy is filled with the device id and model. Users
 * whose id ends in 1 also get ANR monitoring and all-thread stack capture. A callback attaches
 * account, device and error details to each report. initCrashReport then starts the SDK with that
 * strategy.
 */
package com.cyvarel.live.app.entrance.init.bugly

import android.content.Context
import android.os.Build
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.base.analytics.device.RootUtil
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.infra.util.web.MyWebViewRecorder
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mars.xlog.Log

object BuglyInit {
    fun initBugly(context: Context) {
        val strategy = CrashReport.UserStrategy(context)
        // The device id is read through AppController.instance, not through the context passed in.
        strategy.deviceID = WfDeviceIdSolution.getDeviceId(AppController.instance)
        strategy.deviceModel = MyDeviceHelper.myMode

        // ANR monitoring is turned on only when checkFilterMid passes. For every other user, the
        // strategy keeps Bugly's defaults for these two flags.
        if (checkFilterMid()) {
            strategy.isEnableANRCrashMonitor = true
            strategy.isEnableRecordAnrMainStack = true //记录anr主线程堆栈
        }

        if (checkFilterMid()) {
            CrashReport.setAllThreadStackEnable(context, true, true)
        }

        // The callback has to be set on the strategy before initCrashReport below, because that
        // call takes the strategy. The map returned here goes along with each crash report as
        // extra data.
        strategy.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String?,
                errorMessage: String?,
                errorStack: String?,
            ): MutableMap<String, String> {
                val map = mutableMapOf<String, String>()
                map["IsRoot"] = "${RootUtil.isDeviceRooted()}\n"
                map["IsEmulator"] = "${MyDeviceHelper.isEmulator}\n"
                map["MyMode"] = "${MyDeviceHelper.myMode}\n"
                map["SystemVersion"] = "${Build.VERSION.RELEASE}\n"
                map["AppVersion"] = "${WfPackageInfo.VERSION_NAME}\n"
                // When no user info is loaded, the ?. call turns these two values into the text
                // null instead of throwing.
                map["UserName"] = "${AccountManager.getInstance().userInfo?.name}\n"
                map["UserMid"] = "${AccountManager.getInstance().userInfo?.id}\n"
                // A code outside crashMap's 0 to 6 looks up null, so this field then reads null.
                map["CrashType"] = "${crashMap[crashType]}\n"
                map["CrashTime"] =
                    "${TBTimeUtils.formatTime(System.currentTimeMillis() / 1000)}\n"
                map["ErrorType"] = "$errorType\n"
                map["ErrorMessage"] = "$errorMessage\n"
                map["ErrorStack"] = "$errorStack\n"
                map["SystemInfo"] = "${Log.getSysInfo()}\n"
                map["WebViewUrl"] = "${MyWebViewRecorder.url}\n"
                map["AppChannel"] = "${ChannelWorker.getChannel()}\n"


                return map
            }
        })
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * Turns the current user id into text and checks its last digit: id 4051 gives true, while
     * 4050 or 12 gives false. Each call reads the id again.
     */
    private fun checkFilterMid(): Boolean {
        val mid = AccountManager.getInstance().currentUserId.toString()
        return mid.endsWith("1")
    }
}
