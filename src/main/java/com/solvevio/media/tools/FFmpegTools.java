/*
 * Java side of a native FFmpeg binding. A shared NativeLoader loads the bundled libraries lazily.
 * execute and cancel are native entry points. Native code reports progress by calling statistics,
 * which passes only the time on to the registered FFmpegCallback. Callers should check isAvailable
 * before execute or cancel, because a native method whose library is not loaded throws
 * UnsatisfiedLinkError. Logging goes through an optional FFmpegLogger and is dropped while none is
 * set.
 */
package com.solvevio.media.tools;

import com.getkeepsafe.relinker.ReLinker;
import com.solvevio.common.BaseApplication;

public class FFmpegTools {
    /**
     * volatile so a callback set on one thread is visible to whichever thread native code uses to
     * call statistics.
     */
    private static volatile FFmpegCallback mFFmpegCallback;

    /**
     * Libraries load in this listed order on the first isAvailable call, not at class
     * initialisation.
     */
    private static final NativeLoader mLibraryLoader = new NativeLoader(libraryName ->
            ReLinker.loadLibrary(BaseApplication.getAppContext(), libraryName),
            "c++_shared",
            "avcodec",
            "avdevice",
            "avfilter",
            "avformat",
            "avresample",
            "avutil",
            "swresample",
            "swscale",
            "ffmetadata",
            "ffmpeg_main",
            "ffmpeg_exo");

    /**
     * Only the first call loads; later calls return the cached result, so a failed load is never
     * retried.
     */
    public static boolean isAvailable() {
        return mLibraryLoader.isAvailable();
    }

    public static native int execute(String cmd);

    public static native void cancel();

    public static void setCallback(FFmpegCallback callback) {
        mFFmpegCallback = callback;
    }

    // Invoked from native code with progress statistics.
    private static void statistics(int videoFrameNumber,
                                   float videoFps,
                                   float videoQuality,
                                   long size,
                                   int time,
                                   double bitrate,
                                   double speed) {
        // Reads the field once so that a concurrent setCallback(null) cannot clear it between the
        // check and the call.
        FFmpegCallback callback = mFFmpegCallback;
        if (callback != null) {
            // A native time of -40 reaches onFrame as 0, while 1200 passes through unchanged.
            callback.onFrame(time < 0 ? 0 : time);
        }
    }

    /**
     * The log methods below do nothing while this is null.
     */
    private static FFmpegLogger logger;

    public static void log(String msg, Throwable throwable) {
        if (logger != null) {
            logger.log(msg, throwable);
        }
    }

    public static void log(String tag, String msg) {
        if (logger != null) {
            logger.log(tag, msg);
        }
    }

    public static void setLogger(FFmpegLogger logger) {
        FFmpegTools.logger = logger;
    }
}
