package com.cyvarel.live.roomsdk.chat.ui.chat.recorder;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Some handy common functions.
 */
public class MediaUtils {

    /**
     * 1,000,000 µs / 30 frames ≈ 33333 µs per frame.
     */
    public static final int FRAME_INTERVAL_US = 33333; // frame interval assuming
    // 30fps
    public static final long MILLIS_PER_SECOND = 1000L;

    /**
     * Selects and returns the index of the first track whose MIME type starts with prefix, for
     * example "audio/". Returns -1 when none matches.
     */
    public static int selectTrack(MediaExtractor extractor, String prefix) {
        int numTrack = extractor.getTrackCount();
        for (int i = 0; i < numTrack; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith(prefix)) {
                extractor.selectTrack(i);
                return i;
            }
        }

        return -1;
    }

    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format,
                                  int quality, String path) {
        File file = new File(path);
        // Any existing file is deleted first so the output replaces it. Write failures are only
        // logged.
        file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(format, quality, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param data         The raw data
     * @param samplingRate Number of samples per second of sound. (like 16k/s)
     * @param channels     Whether the audio data is stored in mono or stereo.
     * @return audio duration in milliseconds
     */
    public static long bytesToDuration(long data, long samplingRate,
                                       long channels) {
        // Assumes 2 bytes per sample, and integer division truncates. For example, 32000 bytes at
        // 16000 Hz mono gives 32000*1000/16000/1/2 = 1000 ms.
        return data * MILLIS_PER_SECOND / samplingRate / channels
                / 2;
    }

    public static long durationToBytes(long duration, int samplingRate, int sampleSize) {
        long bytesPerSample = sampleSize * 2;
        // & binds after the arithmetic, so the whole byte count is masked. The mask rounds down to
        // a multiple of bytesPerSample only when that is a power of two. For example, 1000 ms at
        // 16000 Hz with sampleSize 1 gives 32000.
        return duration * samplingRate * bytesPerSample / MILLIS_PER_SECOND & ~(bytesPerSample - 1);
    }

}
