package com.cyvarel.live.util.log;

import android.util.Log;

import com.apm.insight.log.VLog;
import com.xl.basic.coreutils.log.XLLog;

/**
 * 两端打印日志
 */

public class HyLog {

    /**
     * Gates every console write through XLLog. It is false by default, so nothing reaches the
     * console until it is set. FileLog shares this flag.
     */
    public static boolean couldPrint;

    /**
     * Logs to two independent destinations: the console when couldPrint is set, and the IFileLog
     * sink whenever one is installed. Either can be active without the other.
     */
    public static class FileLog {

        /**
         * Null means there is no file sink; passing null removes one that was installed.
         */
        private static IFileLog sFileLogImpl;

        public static void setFileLogImpl(IFileLog fileLog) {
            sFileLogImpl = fileLog;
        }

        /**
         * 打印verbose日志；
         *
         * @param tag 日志tag；
         * @param msg 日志信息。
         */
        public static void v(String tag, String msg) {
            if (couldPrint) {
                XLLog.v(tag, msg);
            }
            // Read once into a local so that a concurrent setFileLogImpl(null) between the check
            // and the call cannot cause a NullPointerException. The other levels do the same.
            IFileLog fileLog = sFileLogImpl;
            if (fileLog != null) {
                fileLog.v(tag, msg);
            }
        }

        /**
         * 打印通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void v(String tag, Throwable throwable) {
            // Checked before formatting, so the stack trace string is not built when neither the
            // console nor the file sink would take it.
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            v(tag, getStackTraceString(throwable));
        }

        /**
         * 打印详细信息以及通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param msg 日志信息；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void v(String tag, String msg, Throwable throwable) {
            // A null throwable logs msg alone, and an empty or null msg logs only the stack.
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            v(tag, mergeMessageWithStack(msg, throwable));
        }

        /**
         * 打印debug日志；
         *
         * @param tag 日志tag；
         * @param msg 日志信息。
         */
        public static void d(String tag, String msg) {
            if (couldPrint) {
                XLLog.d(tag, msg);
            }
            IFileLog fileLog = sFileLogImpl;
            if (fileLog != null) {
                fileLog.d(tag, msg);
            }
        }

        public static void d(String tag, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            d(tag, getStackTraceString(throwable));
        }

        /**
         * 打印详细信息以及通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param msg 日志信息；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void d(String tag, String msg, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            d(tag, mergeMessageWithStack(msg, throwable));
        }

        /**
         * 打印一般性信息日志；
         *
         * @param tag 日志tag；
         * @param msg 日志信息；
         */
        public static void i(String tag, String msg) {
            if (couldPrint) {
                XLLog.i(tag, msg);
            }
            IFileLog fileLog = sFileLogImpl;
            if (fileLog != null) {
                fileLog.i(tag, msg);
            }
        }

        /**
         * 打印通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void i(String tag, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            i(tag, getStackTraceString(throwable));
        }

        /**
         * 打印详细信息以及通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param msg 日志信息；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void i(String tag, String msg, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            i(tag, mergeMessageWithStack(msg, throwable));
        }

        /**
         * 打印警告信息日志；
         *
         * @param tag 日志tag；
         * @param msg 日志信息；
         */
        public static void w(String tag, String msg) {
            if (couldPrint) {
                XLLog.w(tag, msg);
            }
            IFileLog fileLog = sFileLogImpl;
            if (fileLog != null) {
                fileLog.w(tag, msg);
            }
        }

        /**
         * 打印通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void w(String tag, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            w(tag, getStackTraceString(throwable));
        }

        /**
         * 打印详细信息以及通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param msg 日志信息；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void w(String tag, String msg, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            w(tag, mergeMessageWithStack(msg, throwable));
        }

        /**
         * 打印错误日志；
         *
         * @param tag 日志tag；
         * @param msg 日志信息；
         */
        public static void e(String tag, String msg) {
            if (couldPrint) {
                XLLog.e(tag, msg);
            }
            IFileLog fileLog = sFileLogImpl;
            if (fileLog != null) {
                fileLog.e(tag, msg);
            }
        }

        /**
         * 打印通过 throwable 生成堆栈日志
         *
         * @param tag 日志tag；
         * @param throwable 用于生成堆栈的异常实例
         */
        public static void e(String tag, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            e(tag, getStackTraceString(throwable));
        }

        /**
         * Merges as the other levels do: a null throwable keeps msg, and an empty msg keeps only
         * the stack.
         */
        public static void e(String tag, String msg, Throwable throwable) {
            if (!shouldEmitToAnyDestination()) {
                return;
            }
            e(tag, mergeMessageWithStack(msg, throwable));
        }

        /**
         * True when at least one destination would accept output. The throwable overloads use it
         * to skip formatting.
         */
        private static boolean shouldEmitToAnyDestination() {
            return couldPrint || (sFileLogImpl != null);
        }

    }


    /**
     * Installs the sink for FileLog only; the top-level methods of HyLog never write to it.
     */
    public static void setFileLogImpl(IFileLog fileLog) {
        FileLog.setFileLogImpl(fileLog);
    }

    /**
     * Flushes VLog, the target of the writeToFile overloads. The IFileLog sink is not flushed
     * here.
     */
    public static void appenderFlush() {
        VLog.flush();
    }

    /**
     * 设置是否关闭log；
     *
     * @param flag true：关闭log；false：开启log；
     */
    public static void setLogOff(boolean flag) {
        // Only toggles XLLog; couldPrint must still be true for HyLog to call XLLog at all.
        XLLog.setLogOff(flag);
    }

    /**
     * 是否输出到logcat；
     */
    public static boolean shouldLogcat() {
        return XLLog.shouldLogcat();
    }

    /**
     * 打印verbose日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息。
     */
    public static void v(String tag, String msg) {
        // Console only, and only when couldPrint is set. Nothing goes to VLog or to the IFileLog
        // sink.
        if (couldPrint) {
            XLLog.v(tag, msg);
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void v(String tag, Throwable throwable) {
        if (couldPrint) {
            XLLog.v(tag, getStackTraceString(throwable));
        }
    }

    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void v(String tag, String msg, Throwable throwable) {
        if (couldPrint) {
            // Unlike mergeMessageWithStack, this joins the parts unconditionally. A null msg
            // prints as "null", and a null throwable leaves a trailing newline.
            XLLog.v(tag, msg + '\n' + getStackTraceString(throwable));
        }
    }

    /**
     * 打印debug日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息。
     */
    public static void d(String tag, String msg) {
        if (couldPrint) {
            XLLog.d(tag, msg);
        } else if (Log.isLoggable("HyLog", Log.DEBUG)) {
            Log.d("HyLog", "suppress console log, tag: " + tag + ", msg: " + msg);
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void d(String tag, Throwable throwable) {
        if (couldPrint) {
            XLLog.d(tag, getStackTraceString(throwable));
        }
    }

    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void d(String tag, String msg, Throwable throwable) {
        if (couldPrint) {
            XLLog.d(tag, msg + '\n' + getStackTraceString(throwable));
        }
    }

    /**
     * 打印一般性信息日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     */
    public static void i(String tag, String msg) {
        if (couldPrint) {
            XLLog.i(tag, msg);
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void i(String tag, Throwable throwable) {
        if (couldPrint) {
            XLLog.i(tag, getStackTraceString(throwable));
        }
    }

    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void i(String tag, String msg, Throwable throwable) {
        if (couldPrint) {
            XLLog.i(tag, msg + '\n' + getStackTraceString(throwable));
        }
    }

    /**
     * 打印警告信息日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     */
    public static void w(String tag, String msg) {
        if (couldPrint) {
            XLLog.w(tag, msg);
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void w(String tag, Throwable throwable) {
        if (couldPrint) {
            XLLog.w(tag, getStackTraceString(throwable));
        }
    }

    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void w(String tag, String msg, Throwable throwable) {
        if (couldPrint) {
            XLLog.w(tag, msg + '\n' + getStackTraceString(throwable));
        }
    }

    /**
     * 打印错误日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     */
    public static void e(String tag, String msg) {
        if (couldPrint) {
            XLLog.e(tag, msg);
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void e(String tag, Throwable throwable) {
        if (couldPrint) {
            XLLog.e(tag, getStackTraceString(throwable));
        }
    }

    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param msg 日志信息
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void e(String tag, String msg, Throwable throwable) {
        if (couldPrint) {
            XLLog.e(tag, msg + '\n' + getStackTraceString(throwable));
        }
    }

    /**
     * writeToFile sends msg to VLog whatever couldPrint is, then to the console under the usual
     * couldPrint check. false gives console only.
     */
    public static void v(String tag, String msg, boolean writeToFile) {
        if (writeToFile) {
            VLog.v(tag, msg);
            v(tag, msg);
        } else {
            if (couldPrint) {
                XLLog.v(tag, msg);
            }
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void v(String tag, Throwable throwable, boolean writeToFile) {
        // Skips formatting the stack trace when the message would go neither to VLog nor to the
        // console.
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        v(tag, getStackTraceString(throwable), writeToFile);
    }

    public static void v(String tag, String msg, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        // The merged text goes to VLog and to the console as one message.
        v(tag, mergeMessageWithStack(msg, throwable), writeToFile);
    }


    /**
     * 打印debug日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息。
     */
    public static void d(String tag, String msg, boolean writeToFile) {
        // Both branches reach d(tag, msg), so the android Log fallback there still applies when
        // couldPrint is false.
        if (writeToFile) {
            VLog.d(tag, msg);
            d(tag, msg);
        } else {
            d(tag, msg);
        }
    }


    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void d(String tag, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        d(tag, getStackTraceString(throwable), writeToFile);
    }


    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     */
    public static void d(String tag, String msg, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        d(tag, mergeMessageWithStack(msg, throwable), writeToFile);
    }

    /**
     * 打印一般性信息日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     */
    public static void i(String tag, String msg, boolean writeToFile) {
        if (writeToFile) {
            VLog.i(tag, msg);
            i(tag, msg);
        } else {
            i(tag, msg);
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void i(String tag, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        i(tag, getStackTraceString(throwable), writeToFile);
    }

    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     */
    public static void i(String tag, String msg, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        i(tag, mergeMessageWithStack(msg, throwable), writeToFile);
    }

    /**
     * 打印警告信息日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     */
    public static void w(String tag, String msg, boolean writeToFile) {
        if (writeToFile) {
            VLog.w(tag, msg);
            w(tag, msg);
        } else {
            w(tag, msg);
        }
    }

    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void w(String tag, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }

        w(tag, getStackTraceString(throwable), writeToFile);
    }

    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     */
    public static void w(String tag, String msg, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }

        w(tag, mergeMessageWithStack(msg, throwable), writeToFile);
    }

    /**
     * 打印错误日志；
     *
     * @param tag 日志tag；
     * @param msg 日志信息；
     */
    public static void e(String tag, String msg, boolean writeToFile) {
        if (writeToFile) {
            // Written to VLog before the console, so the file gets it even when console output is
            // off.
            VLog.e(tag, msg);
            e(tag, msg);
        } else {
            e(tag, msg);
        }
    }


    /**
     * 打印通过 throwable 生成堆栈日志
     *
     * @param tag 日志tag；
     * @param throwable 用于生成堆栈的异常实例
     */
    public static void e(String tag, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        e(tag, getStackTraceString(throwable), writeToFile);
    }


    /**
     * 打印详细信息以及通过 throwable 生成堆栈日志
     */
    public static void e(String tag, String msg, Throwable throwable, boolean writeToFile) {
        if (!shouldEmitToAnyOutput(writeToFile)) {
            return;
        }
        e(tag, mergeMessageWithStack(msg, throwable), writeToFile);
    }

    /**
     * writeToFile alone is enough because the VLog write is not gated by couldPrint.
     */
    private static boolean shouldEmitToAnyOutput(boolean writeToFile) {
        return writeToFile || couldPrint;
    }

    /**
     * Example: msg "load failed" with an exception gives "load failed\n" followed by the stack. A
     * null or "" msg gives only the stack, and a null throwable returns msg unchanged, even when
     * it is null.
     */
    private static String mergeMessageWithStack(String msg, Throwable throwable) {
        if (throwable == null) {
            return msg;
        }
        String stack = getStackTraceString(throwable);
        if (msg == null || msg.length() == 0) {
            return stack;
        }
        return msg + '\n' + stack;
    }

    public static String getStackTraceString(Throwable throwable) {
        // Returns an empty string for a null throwable, and also when the cause chain contains an
        // UnknownHostException.
        return Log.getStackTraceString(throwable);
    }


}
