package com.solvevio.media.tools;

/**
 * Receives FFmpegTools' log lines once set with {@link FFmpegTools#setLogger}.
 */
public interface FFmpegLogger {

    void log(String msg, Throwable throwable);

    void log(String tag, String msg);
}
