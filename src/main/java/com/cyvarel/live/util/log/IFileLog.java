/*
 * Sink for the five log levels, each taking a tag and message.
 */
package com.cyvarel.live.util.log;

public interface IFileLog {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
