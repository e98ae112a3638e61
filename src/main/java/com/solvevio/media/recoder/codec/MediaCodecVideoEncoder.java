package com.solvevio.media.recoder.codec;

import android.media.MediaCodec;

import com.cyvarel.live.util.log.HyLog;

/**
 * Codec creation shared by the recorder's decoder and encoder.
 */
public class MediaCodecVideoEncoder {

    private static final String TAG = "MediaCodecVideoEncoder";

    /** Creates the codec by its component name; null when the platform refuses it. */
    static MediaCodec createByCodecName(String codecName) {
        try {
            return MediaCodec.createByCodecName(codecName);
        } catch (Exception e) {
            HyLog.v(TAG, "createByCodecName " + codecName + " failed " + e.getMessage());
            return null;
        }
    }
}
