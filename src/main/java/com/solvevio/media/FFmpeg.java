package com.solvevio.media;

import com.solvevio.media.tools.FFmpegTools;

/**
 * Ready-made FFmpeg jobs over {@link FFmpegTools}. The FFmpeg native libraries ship with the app
 * build, not with its source: where they can't be loaded, a job does nothing and reports failure.
 */
public final class FFmpeg {

    private FFmpeg() {
    }

    /**
     * Encodes a WAV file to AAC, overwriting the output file.
     *
     * @return whether FFmpeg ran and reported success
     */
    public static boolean wavToAac(String wavPath, String aacPath) {
        if (!isAvailable()) {
            return false;
        }
        String cmd = "ffmpeg -y -i " + wavPath + " -c:a aac " + aacPath;
        return FFmpegTools.execute(cmd) == 0;
    }

    private static boolean isAvailable() {
        try {
            return FFmpegTools.isAvailable();
        } catch (RuntimeException e) {
            // ReLinker throws when a library is not packaged at all.
            FFmpegTools.log("FFmpeg native libraries missing", e);
            return false;
        }
    }
}
