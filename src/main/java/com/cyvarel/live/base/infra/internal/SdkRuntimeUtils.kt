/*
 * Answers process and context questions for the SDK. The main-process check compares the package
 * name with the current process name. That name comes from AndroidUtil, or from reading
 * /proc/<pid>/cmdline when AndroidUtil gives an empty one. Failures on either path yield null
 * rather than an exception.
 */
package com.cyvarel.live.base.infra.internal

import android.app.Activity
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.AndroidUtil
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlin.jvm.JvmStatic

internal object SdkRuntimeUtils {
    /**
     * A null process name never equals the package name, so an unresolved name counts as not the
     * main process.
     */
    @JvmStatic
    fun isRunningInMainProcess(context: Context): Boolean {
        val progressName = getCurrentProcessName(context)
        val packgeName = context.packageName
        HyLog.v("HYLiveRoomSdk", "progressName = $progressName")
        return TextUtils.equals(packgeName, progressName)
    }

    @JvmStatic
    fun isNotRunningInMainProcess(context: Context): Boolean {
        return !isRunningInMainProcess(context)
    }

    @JvmStatic
    fun getCurrentProcessName(context: Context): String? {
        var processName: String? = null
        try {
            processName = AndroidUtil.getCurrentProcessName(context)
            if (TextUtils.isEmpty(processName)) {
                processName = getProcessName(Process.myPid())
            }
        } catch (e: Exception) {
        }
        return processName
    }

    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        var processName: String? = null
        try {
            // Only the first line is read. Errors are printed and yield null, and the reader is
            // closed in every case.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName!!.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

    @JvmStatic
    fun isHYSdkSelfActivity(context: Context?): Boolean {
        return context != null && context is Activity
    }

    @JvmStatic
    fun isNotHYSdkSelfActivity(context: Context?): Boolean {
        return !isHYSdkSelfActivity(context)
    }

}
