/*
 * Audio output constants: sample rates of 16000 and 44100 Hz, channel counts of one and two, and
 * two bytes per sample.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.recorder;

/**
 * Ensure default standard values constants
 */

public class VideoConstants {
    final public static int OUTPUT_AUDIO_16_SAMPLING_RATE = 16000;
    final public static int OUTPUT_AUDIO_PER_SAMPLE_BYTES = 2;
    final public static int OUTPUT_ONE_AUDIO_CHANNEL = 1;
    final public static int OUTPUT_AUDIO_SAMPLING_RATE = 44100;
    final public static int OUTPUT_AUDIO_CHANNELS = 2;

}
