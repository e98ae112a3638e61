package com.cyvarel.live.base.net.log;

/**
 * Where HttpEngine and the network monitors write their log lines.
 */
public interface HttpEngineLogger {

    void log(String tag, String message);

    void log(String tag, Throwable throwable);
}
