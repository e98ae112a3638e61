/*
 * start() ends any earlier take and then runs record() on a new worker thread. record() writes a
 * 44-byte placeholder, appends raw PCM from the microphone while the volatile running flag stays
 * true, and finally rewrites the header with the real sizes. stop() clears running and waits up to
 * a second for the worker. The started flag, read by hasStarted(), tells whether any audio came in
 * during this take. Each callback is read into a local before it is called, so the null check and
 * the call see the same value.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a WAV file in the given AudioConfig format, on its own thread.
 * While recording it reports the volume of each buffer in dB, and once, when the first audio
 * arrives, the time recording started (plus the start offset the caller gives). Errors (no
 * permission is a SecurityException) go to the error callback and end the take. speed scales
 * the sample rate written in the file's header, so 1.0 plays back as recorded.
 */
public class VoiceRecorder {

    public interface OnVolumeObtain {
        void onVolumeObtain(int volume);

        void getVolumeStartTime(long ts);
    }

    public interface ErrorCallback {
        void onError(Throwable e);
    }

    /** The offset, in milliseconds, added to the reported start time. */
    public interface StartOffset {
        long offsetMs();
    }

    private final AudioConfig config;
    private ErrorCallback errorCallback;
    private OnVolumeObtain onVolumeObtain;
    private volatile Thread worker;
    private volatile boolean running;
    private volatile boolean started;

    public VoiceRecorder(AudioConfig config) {
        this.config = config;
    }

    public void setErrorCallback(ErrorCallback callback) {
        this.errorCallback = callback;
    }

    public void setOnVolumeObtain(OnVolumeObtain listener) {
        this.onVolumeObtain = listener;
    }

    /** True once audio has been read in the current take. */
    public boolean hasStarted() {
        return started;
    }

    public synchronized void start(final String path, final float speed, final StartOffset offset) {
        // Ends any previous take, waiting up to a second for its worker, before the flags are
        // reset for the new one.
        stop(0);
        running = true;
        started = false;
        Thread thread = new Thread(() -> record(path, speed, offset), "VoiceRecorder");
        worker = thread;
        thread.start();
    }

    /** Ends the take and completes the file; duration is the take's length as the caller counted it. */
    public synchronized void stop(int duration) {
        running = false;
        Thread thread = worker;
        worker = null;
        // Joining from the worker itself would only wait out the full second, so a stop() from one
        // of its own callbacks just clears the flag.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000);
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag that join cleared, so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    public void release() {
        // After release the same recorder can start a new take, but it has no listener or error
        // callback until they are set again.
        stop(0);
        errorCallback = null;
        onVolumeObtain = null;
    }

    private void record(String path, float speed, StartOffset offset) {
        int channelMask = config.channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = config.perSampleBytes == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        AudioRecord audioRecord = null;
        RandomAccessFile out = null;
        try {
            // The buffer is at least 2048 bytes even when the platform minimum is smaller; a
            // negative error code from getMinBufferSize also ends up as 2048.
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.samplingRate, channelMask, encoding), 2048);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.samplingRate, channelMask,
                    encoding, bufferSize);
            // A recorder that could not be set up is not in STATE_INITIALIZED; throwing sends the
            // failure to the error callback.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("audio record init failed");
            }
            // setLength(0) truncates a file left at the same path by an earlier take, and the 44
            // zero bytes reserve room for the header written at the end.
            out = new RandomAccessFile(path, "rw");
            out.setLength(0);
            out.write(new byte[44]);
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            long dataLength = 0;
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // Negative values from read are AudioRecord error codes, and they end the take
                // through the catch.
                if (read < 0) {
                    throw new IOException("audio read error " + read);
                }
                if (read == 0) {
                    continue;
                }
                // Only the first non-empty read reports a start time: now plus the caller's
                // offset, so an offset of 300 ms reports 300 ms ahead of the clock.
                if (!started) {
                    started = true;
                    OnVolumeObtain listener = onVolumeObtain;
                    if (listener != null) {
                        listener.getVolumeStartTime(System.currentTimeMillis() + (offset == null ? 0 : offset.offsetMs()));
                    }
                }
                out.write(buffer, 0, read);
                dataLength += read;
                OnVolumeObtain listener = onVolumeObtain;
                if (listener != null) {
                    listener.onVolumeObtain(volumeDb(buffer, read));
                }
            }
            // Runs only when the loop ends because running turned false; an exception skips it.
            // The header rate is samplingRate times speed, rounded: 16000 at speed 1.5 gives
            // 24000, so players run the unchanged data faster.
            writeWavHeader(out, dataLength, Math.round(config.samplingRate * speed));
        } catch (Throwable e) {
            running = false;
            ErrorCallback callback = errorCallback;
            if (callback != null) {
                callback.onError(e);
            }
        } finally {
            // The finally block runs on success and on error, so the microphone is released and
            // the file closed either way. audioRecord.stop() can throw when recording never
            // started, hence its own catch.
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (Throwable ignored) {
                }
                audioRecord.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The loudness of a buffer of 16-bit samples, 0 for silence up to about 90 dB. */
    private int volumeDb(byte[] buffer, int length) {
        if (config.perSampleBytes != 2) {
            return 0;
        }
        double sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // The samples are little-endian pairs. The low byte is masked, while the high byte
            // stays signed so its sign carries into the short: bytes 0x10, 0xFF give -240.
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += sample * sample;
        }
        // Keeps log10 away from zero: an empty or all-silent buffer gives 0 instead of negative
        // infinity.
        if (samples == 0 || sum == 0) {
            return 0;
        }
        // The result is ten times log10 of the mean square. Samples all at ±1000 give a mean
        // square of 1,000,000 and 60 dB; full scale, 32767, gives about 90.
        return (int) (10 * Math.log10(sum / samples));
    }

    private void writeWavHeader(RandomAccessFile out, long dataLength, int sampleRate) throws IOException {
        int channels = config.channels;
        int bytesPerSample = config.perSampleBytes;
        // Bytes of audio per second: 16000 Hz × 1 channel × 2 bytes gives 32000.
        long byteRate = (long) sampleRate * channels * bytesPerSample;
        out.seek(0);
        out.writeBytes("RIFF");
        // The RIFF size counts everything after this field: the remaining 36 header bytes plus the
        // data.
        writeIntLE(out, (int) (36 + dataLength));
        out.writeBytes("WAVE");
        out.writeBytes("fmt ");
        // This is the PCM fmt chunk: size 16 and format 1 (uncompressed PCM), then channels, rate,
        // byte rate, block align (bytes per frame) and bits per sample.
        writeIntLE(out, 16);
        writeShortLE(out, 1);
        writeShortLE(out, channels);
        writeIntLE(out, sampleRate);
        writeIntLE(out, (int) byteRate);
        writeShortLE(out, channels * bytesPerSample);
        writeShortLE(out, bytesPerSample * 8);
        out.writeBytes("data");
        writeIntLE(out, (int) dataLength);
    }

    private static void writeIntLE(RandomAccessFile out, int value) throws IOException {
        // RandomAccessFile.write(int) writes only the low 8 bits, so each shift emits one byte,
        // lowest first: 32000 (0x7D00) becomes 00 7D 00 00.
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
        out.write((value >> 16) & 0xff);
        out.write((value >> 24) & 0xff);
    }

    private static void writeShortLE(RandomAccessFile out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }
}
