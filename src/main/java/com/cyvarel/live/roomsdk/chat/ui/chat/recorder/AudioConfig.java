/*
 * Immutable audio format: sample rate, channel count and bytes per sample, fixed at construction.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.recorder;

public class AudioConfig {
    public final int samplingRate;
    public final int channels;
    public final int perSampleBytes;

    public AudioConfig(int rate, int channels, int sampleBytes) {
        this.samplingRate = rate;
        this.channels = channels;
        this.perSampleBytes = sampleBytes;
    }
}
