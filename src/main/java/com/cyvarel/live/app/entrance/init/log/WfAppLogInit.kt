/*
 * Routes log calls to VLog through one shared AppLogImpl, which implements both HyLog's IFileLog
 * and the IM SDK's ILogcat. initFileLog installs that instance into HyLog. Each overload maps to
 * the VLog call of the same level and folds any Throwable into the message text.
 */
package com.cyvarel.live.app.entrance.init.log

import android.util.Log
import com.apm.insight.log.VLog
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.IFileLog
import com.xxx.voice.social.common.im.core.util.log.ILogcat

/**
 * The app's file log: HyLog.FileLog and the IM SDK's VscLog both write through AppLogImpl into
 * VLog, the same file log HyLog's writeToFile calls use.
 */
object WfAppLogInit {

    @JvmStatic
    fun initFileLog() {
        HyLog.setFileLogImpl(AppLogImpl.sAppLogImpl)
    }

    class AppLogImpl private constructor() : IFileLog, ILogcat {

        companion object {
            @JvmField
            val sAppLogImpl = AppLogImpl()
        }

        /**
         * Appends the stack trace on a new line. A null message becomes empty, so w(tag, tr) and
         * e(tag, tr) write a line break followed by the trace.
         */
        private fun withStack(msg: String?, tr: Throwable?): String =
            if (tr == null) msg.orEmpty() else "${msg.orEmpty()}\n${Log.getStackTraceString(tr)}"

        override fun v(tag: String, msg: String) = VLog.v(tag, msg)

        override fun v(tag: String, msg: String, tr: Throwable) = VLog.v(tag, withStack(msg, tr))

        override fun d(tag: String, msg: String) = VLog.d(tag, msg)

        override fun d(tag: String, msg: String, tr: Throwable) = VLog.d(tag, withStack(msg, tr))

        override fun i(tag: String, msg: String) = VLog.i(tag, msg)

        override fun i(tag: String, msg: String, tr: Throwable) = VLog.i(tag, withStack(msg, tr))

        override fun w(tag: String, msg: String) = VLog.w(tag, msg)

        override fun w(tag: String, msg: String, tr: Throwable) = VLog.w(tag, withStack(msg, tr))

        override fun w(tag: String, tr: Throwable) = VLog.w(tag, withStack(null, tr))

        override fun e(tag: String, msg: String) = VLog.e(tag, msg)

        override fun e(tag: String, msg: String, tr: Throwable) = VLog.e(tag, withStack(msg, tr))

        override fun e(tag: String, tr: Throwable) = VLog.e(tag, withStack(null, tr))
    }
}
