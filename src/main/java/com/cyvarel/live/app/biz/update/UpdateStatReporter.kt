/*
 * Sends analytics events for the update flow, each as an action and a name, with extra values for
 * downloads. UpdateHelper uses the two click events for the dialog's confirm and cancel actions.
 * Times arrive in milliseconds and are reported as whole seconds.
 */
package com.cyvarel.live.app.biz.update

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent

//数据统计
internal object UpdateStatReporter {
    fun reportUpgradeClick(context: Context) =
        reportEvent(context, "click", "upgrade")

    fun reportUpgradeCancelClick(context: Context) =
        reportEvent(context, "click", "cancel_upgrade")

    /**
     * 下载总时间
     * duration
     * */
    fun reportDownloadTotalTime(
        context: Context,
        time: Long
    ) =
        reportEvent(context, "show", "upgrade_time", hashMapOf<String, Any>().apply {
            // Integer division drops the remainder, so 2999 ms is reported as 2.
            put("duration", time / 1000)
        })

    /**
     * 下载过程弹窗取消
     * time_show 弹窗展示时长
     * progress 下载进度
     * */
    fun reportDownloadDialogCancel(context: Context, downloadProgress: Int, downloadTime: Long) =
        reportEvent(context, "click", "mini_upgrade", hashMapOf<String, Any>().apply {
            put("progress", downloadProgress)
            // Both values are reported as received, apart from the milliseconds-to-seconds
            // division, e.g. 1500 ms is reported as 1.
            put("time_show", downloadTime / 1000)
        })

    /**
     * 下载过程弹窗消失
     * time_show 弹窗展示时长
     * progress 下载进度
     * */
    fun reportDownloadDialogDismiss(
        context: Context,
        downloadProgress: Int,
        downloadTime: Long
    ) =
        reportEvent(context, "disappear", "disappear_upgrade", hashMapOf<String, Any>().apply {
            put("progress", downloadProgress)
            put("time_show", downloadTime / 1000)
        })

    fun reportInstallApk(context: Context) {
        reportEvent(context, "upgrade", "require_upgrade")
    }
}
