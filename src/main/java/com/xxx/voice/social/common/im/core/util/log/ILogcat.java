package com.xxx.voice.social.common.im.core.util.log;

/**
 * Log output that VscLog writes to: SysLogImpl (logcat) and the file logger set with
 * {@link VscLog#setFileLogImpl(ILogcat)}.
 */
public interface ILogcat
{
    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void w(String tag, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void e(String tag, Throwable tr);
}
