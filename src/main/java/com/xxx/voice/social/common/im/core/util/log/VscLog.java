/*
 * A static logging front end. Each level method asks Impl whether its level reaches the current
 * threshold, then drops calls with a null tag or message, then hands the call to Impl.log.
 * Impl.log is the SysLogImpl built once in Impl's static initializer, which writes to logcat and
 * to any file sink. The level constants share the numbering of android.util.Log priorities. A
 * separate Boolean flag for HTTP logging is only stored and returned here.
 */
package com.xxx.voice.social.common.im.core.util.log;

import android.util.Log;

/**
 * log输出类<br/>
 * <h2>使用方法：</h2>
 * <span style="color:blue">1. 实现ILogcat接口并通过 {@link #setFileLogImpl(ILogcat)} 设置, 用于log写入文件</span><br/>
 * <span style="color:blue">2. log级别: v<d<i<w<e</span><br/>
 * <span style="color:blue">3. 通过 {@link #setLogLevel(int)} 设置输出的最低log级别, 小于0时不输出</span><br/>
 */
public class VscLog
{
    /**
     * Higher numbers are more severe; a call is logged when its level is at least the threshold.
     */
    public static final int    VERBOSE = 2;
    public static final int    DEBUG = 3;
    public static final int    INFO = 4;
    public static final int    WARN = 5;
    public static final int    ERROR = 6;
    public static final int    ASSERT = 7;


    /**
     * 默认输出log等级为v<br/>
     * 如果符合输出log的本地等级定义，就输出log
     */
    public static boolean shouldLogcat()
    {
        // 2 equals VERBOSE, the lowest level, so this passes only while the threshold is VERBOSE
        // or below and not negative.
        return shouldLogcat(2);
    }

    /**
     * 当前log拨动等级（是否会输出日志）
     */
    public static boolean shouldLogcat(int level)
    {
        return Impl.shouldLogcat(level);
    }

    public static void setLogLevel(int level)
    {
        Impl.setLogLevel(level);
    }
    /*==========================================*/
    //V
    public static void v(String tag, String msg)
    {
        if (shouldLogcat())
        {
            // The null check comes after the level test, so a filtered-out call never inspects its
            // arguments; SysLogImpl repeats the same check.
            if(tag==null || msg==null)
                return;
            Impl.log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable e)
    {
        if (shouldLogcat())
        {
            if (tag==null || msg==null)
                return;
            Impl.log.v(tag, msg, e);
        }
    }

    //D
    public static void d(String tag, String msg)
    {
        if (shouldLogcat(DEBUG))
        {
            if (tag==null || msg==null)
                return;
            Impl.log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable e)
    {
        if (shouldLogcat(DEBUG))
        {
            if (tag==null ||  msg==null)
                return;
            Impl.log.d(tag, msg, e);
        }
    }

    //I
    public static void i(String tag, String msg)
    {
        if (shouldLogcat(INFO))
        {
            if (tag==null ||  msg==null)
                return;
            Impl.log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable e)
    {
        if (shouldLogcat(INFO))
        {
            if (tag==null ||  msg==null)
                return;
            Impl.log.i(tag, msg, e);
        }
    }

    //W
    public static void w(String tag, String msg)
    {
        if (shouldLogcat(WARN))
        {
            if (tag==null || msg==null)
                return;

            Impl.log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable e)
    {
        if (shouldLogcat(WARN))
        {
            if (tag==null || msg==null)
                return;
            Impl.log.w(tag, msg, e);
        }
    }

    public static void w(String tag, Throwable e)
    {
        if (shouldLogcat(WARN))
        {
            if (tag==null)
                return;
            Impl.log.w(tag,  e);
        }
    }

    //E
    public static void e(String tag, String msg)
    {
        if (shouldLogcat(ERROR))
        {
            if (tag==null || msg==null)
                return;
            Impl.log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable e)
    {
        if (shouldLogcat(ERROR))
        {
            if (tag==null || msg==null)
                return;
            Impl.log.e(tag, msg, e);
        }
    }

    public static void e(String tag, Throwable e)
    {
        if (shouldLogcat(ERROR))
        {
            if (tag==null)
                return;
            // The throwable is rendered to text here, so Impl.log receives it through its message
            // overload and SysLogImpl.e(tag, tr) is not reached from this path.
            Impl.log.e(tag, getStackTraceString(e));
        }
    }

    public static String getStackTraceString(Throwable e)
    {
        return Log.getStackTraceString(e);
    }

    public static void setFileLogImpl(ILogcat impl)
    {
        // The sink is set on sSysLogImpl, the same object as Impl.log, so it applies to every
        // later call.
        Impl.sSysLogImpl.setFileLogImpl(impl);
    }

    /**
     * Holds the shared logging state; its static block runs when a method first touches Impl.
     */
    static class Impl
    {
        static ILogcat log;
        static SysLogImpl sSysLogImpl;
        static
        {
            // sSysLogImpl and log point to one instance, so setting the file sink on the first
            // changes what log writes.
            sSysLogImpl = new SysLogImpl();
            log = sSysLogImpl;
        }

        /**
         * volatile so a setLogLevel on one thread is seen by logging calls on other threads; the
         * VERBOSE default lets every level through.
         */
        private static volatile int sLogLevel = VERBOSE;

        /**
         * Null until setHttpLogAvailable is called; getHttpLogAvailable returns it unchanged, null
         * included.
         */
        private static Boolean httpLogAvailable;

        public static boolean shouldLogcat(int level)
        {
            // Any negative threshold turns off every level.
            if(sLogLevel < 0) return false;
            // With the threshold at WARN (5), d at level 3 is skipped and e at level 6 is logged.
            return level >= sLogLevel;
        }

        public static void setLogLevel(int logLevel)
        {
            sLogLevel = logLevel;
        }
    }

    public static void setHttpLogAvailable(Boolean value)
    {
        Impl.httpLogAvailable = value;
    }

    public static Boolean getHttpLogAvailable()
    {
        return Impl.httpLogAvailable;
    }
}
