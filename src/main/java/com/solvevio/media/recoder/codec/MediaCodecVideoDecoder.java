package com.solvevio.media.recoder.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import com.solvevio.media.recoder.util.ThreadUtil;
import com.cyvarel.live.util.log.HyLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class MediaCodecVideoDecoder {

  private static final String TAG = "MediaCodecVideoDecoder";

  // Wait 5 seconds (should be a safe margin) for Media decoder release.
  private static final int MEDIA_CODEC_RELEASE_TIMEOUT_MS = 5000;

  // Parameters for the decoder.
  private static final String H264_MIME_TYPE = "video/avc";

  // Supported hardware decoder color formats.
  private static final int COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m = 0x7FA30C04;

  // Color formats supported by hardware decoder - in order of preference.
  private static final List<Integer> supportedColorList = Arrays.asList(
      MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
      MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
      MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar,
      COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m
  );

  // Supported hardware decoder prefixes.
  private static final String[] sSupportedH264HwCodecPrefixes = {
      "OMX.qcom.", "OMX.Intel.", "OMX.MTK.VIDEO.DECODER.AVC", "OMX.Exynos.AVC.", "OMX.hisi.video.",
      "OMX.k3.video.decoder.avc"};

  private MediaCodec mMediaCodec;
  private ByteBuffer[] inputBuffers;
  private ByteBuffer[] outputBuffers;

  private Surface mOutputSurface;

  // Whether a frame has already been decoded.
  private boolean mHasDecodedFirstFrame;

  private static class DecoderProperties {

    public final String codecName; // OpenMax component name for HW H.264 decoder.
    public final int colorFormat;  // Color format supported by codec.

    public DecoderProperties(String codecName, int colorFormat) {
      this.codecName = codecName;
      this.colorFormat = colorFormat;
    }
  }

  /**
   * Information about the buffer which is available to decoder.
   */
  public static class InputBufferInfo {

    public final int index;
    public final ByteBuffer buffer;

    public InputBufferInfo(int index,
        ByteBuffer buffer) {
      this.index = index;
      this.buffer = buffer;
    }
  }

  /**
   * Information about the buffer which will be ready to download by decoder.
   */
  public static class OutputBufferInfo {

    public final int index;
    public final MediaCodec.BufferInfo info;

    public OutputBufferInfo(int index,
        MediaCodec.BufferInfo info) {
      this.index = index;
      this.info = info;
    }
  }

  /**
   * Finds a hardware decoder for the given mime type whose name starts with one of the prefixes.
   */
  private static DecoderProperties findDecoder(String mime, String[] supportedPrefixes) {
    HyLog.d(TAG, "Trying to find HW decoder for mime " + mime);
    for (int i = 0; i < MediaCodecList.getCodecCount(); ++i) {
      MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
      if (info.isEncoder()) {
        continue;
      }
      String name = null;
      for (String mimeType : info.getSupportedTypes()) {
        if (mimeType.equals(mime)) {
          name = info.getName();
          break;
        }
      }
      if (name == null) {
        continue;  // This codec does not support the mime type; try the next one.
      }
      HyLog.d(TAG, "Found candidate decoder " + name);

      // Check if this is supported HW decoder.
      boolean supportedCodec = false;
      // Prefix match, so full names like "OMX.MTK.VIDEO.DECODER.AVC" also match themselves
      // exactly.
      for (String codecPrefix : supportedPrefixes) {
        if (name.startsWith(codecPrefix)) {
          supportedCodec = true;
          break;
        }
      }
      if (!supportedCodec) {
        continue;
      }

      // Check if codec supports either yuv420 or nv12.
      MediaCodecInfo.CodecCapabilities capabilities =
          info.getCapabilitiesForType(mime);
      for (int colorFormat : capabilities.colorFormats) {
        HyLog.v(TAG, "   Color: 0x" + Integer.toHexString(colorFormat));
      }
      // The outer loop walks our preference list, so our color order wins over the codec's own
      // list order. Codecs are still tried in MediaCodecList order, and the first one with any
      // match is returned.
      for (int supportedColorFormat : supportedColorList) {
        for (int codecColorFormat : capabilities.colorFormats) {
          if (codecColorFormat == supportedColorFormat) {
            // Found supported HW decoder.
            HyLog.d(TAG, "Found target decoder " + name +
                ". Color: 0x" + Integer.toHexString(codecColorFormat));
            return new DecoderProperties(name, codecColorFormat);
          }
        }
      }
    }
    HyLog.d(TAG, "No HW decoder found for mime " + mime);
    return null; // No HW decoder.
  }

  public static boolean isH264HwSupported() {
    return findDecoder(H264_MIME_TYPE, sSupportedH264HwCodecPrefixes) != null;
  }

  public boolean initDecode(MediaFormat mediaFormat, Surface surface) {
    // 查找能够解码h.264的codec
    DecoderProperties properties =
        findDecoder(H264_MIME_TYPE, sSupportedH264HwCodecPrefixes);

    // Throws instead of returning false when no decoder is found; callers can check
    // isH264HwSupported() first.
    if (properties == null) {
      throw new RuntimeException("Cannot find HW decoder");
    }

    try {
      mOutputSurface = surface;
      mMediaCodec = MediaCodecVideoEncoder.createByCodecName(properties.codecName);
      if (mMediaCodec == null) {
        HyLog.v(TAG, "Can not create media decoder");
        return false;
      }

      // MediaCodec configured with an output surface will send decoded frames directly to it.
      mMediaCodec.configure(mediaFormat, surface, null, 0);
      mMediaCodec.start();
      // Buffer arrays are only valid after start(); indices from dequeue calls index into these
      // arrays.
      inputBuffers = mMediaCodec.getInputBuffers();
      outputBuffers = mMediaCodec.getOutputBuffers();
    } catch (IllegalStateException e) {
      HyLog.v(TAG, "initDecode failed " + e.getMessage());
      return false;
    }
    return true;
  }

  public void release() {
    HyLog.d(TAG, "releaseDecoder");
    final CountDownLatch releaseDone = new CountDownLatch(1);
    Runnable runMediaDecoderRelease = new Runnable() {
      @Override
      public void run() {
        try {
          HyLog.d(TAG, "Java releaseDecoder on release thread");
          if (mMediaCodec != null) {
            mMediaCodec.stop();
            mMediaCodec.release();
          }
          HyLog.d(TAG, "Java releaseDecoder on release thread done");
        } catch (Exception e) {
          HyLog.v(TAG, "Media decoder release failed " + e.getMessage());
        }
        // Counted down after the catch, so the waiting caller is woken even when stop or release
        // throws.
        releaseDone.countDown();
      }
    };
    // Stop and release run on their own thread so a stuck codec blocks the caller for at most 5000
    // ms. On timeout the caller moves on while that thread may still be running.
    new Thread(runMediaDecoderRelease, "MediaCodecVideoDecoder").start();

    if (!ThreadUtil.awaitUninterruptibly(releaseDone, MEDIA_CODEC_RELEASE_TIMEOUT_MS)) {
      HyLog.v(TAG, "Media decoder release timeout");
    }

    // Other methods dereference mMediaCodec without a check, so none may be called after release.
    mMediaCodec = null;

    if (mOutputSurface != null) {
      // The decoder releases the surface passed to initDecode, so the caller must not use it
      // afterwards.
      mOutputSurface.release();
      mOutputSurface = null;
    }
    HyLog.d(TAG, "releaseDecoder done");
  }

  /**
   * Dequeue an input buffer and return its index, -1 if no input buffer is
   * available, or -2 if the codec is no longer operative.
   */
  public InputBufferInfo dequeueInputBuffer() {
    try {
      // Timeout 0 makes this a non-blocking poll; -1 from the codec means no buffer is free yet.
      int index = mMediaCodec.dequeueInputBuffer(0);
      ByteBuffer buffer = null;
      if (index >= 0) {
        buffer = inputBuffers[index];
      }
      return new InputBufferInfo(index, buffer);
    } catch (IllegalStateException e) {
      HyLog.v(TAG, "dequeueIntputBuffer failed " + e.getMessage());
      // -2 marks a codec that has stopped working, as distinct from -1 for no buffer.
      return new InputBufferInfo(-2, null);
    }
  }

  /**
   * Queues input buffer and returns true for success.
   */
  public boolean queueInputBuffer(int inputBufferIndex, int size, long presentationTimeStampUs) {
    try {
      ((Buffer) inputBuffers[inputBufferIndex]).position(0);
      ((Buffer) inputBuffers[inputBufferIndex]).limit(size);
      mMediaCodec.queueInputBuffer(inputBufferIndex, 0, size, presentationTimeStampUs, 0);
      return true;
    } catch (IllegalStateException e) {
      HyLog.v(TAG, "decode failed " + e.getMessage());
      return false;
    }
  }

  /**
   * Queues eos input.
   */
  public boolean queueEndOfInputStream(int inputBufferIndex) {
    try {
      ((Buffer) inputBuffers[inputBufferIndex]).position(0);
      ((Buffer) inputBuffers[inputBufferIndex]).limit(0);
      // An empty buffer carrying only the end-of-stream flag; its timestamp is not used.
      mMediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, -1, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
      return true;
    } catch (IllegalStateException e) {
      HyLog.v(TAG, "decode failed " + e.getMessage());
      return false;
    }
  }

  /**
   * Dequeue and return an output buffer index, or -1 if no output buffer is available.
   */
  public OutputBufferInfo dequeueOutputBuffer() {
    // A new BufferInfo per call, so a returned OutputBufferInfo is not overwritten by a later
    // call.
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    // Loops past informational results until a real buffer index or INFO_TRY_AGAIN_LATER comes
    // back.
    while (true) {
      int result = mMediaCodec.dequeueOutputBuffer(info, 0);
      switch (result) {
        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
          outputBuffers = mMediaCodec.getOutputBuffers();
          HyLog.d(TAG, "Decoder output buffers changed: " + outputBuffers.length);
          // The array is refreshed first, but a change after a frame was already decoded is
          // treated as fatal.
          if (mHasDecodedFirstFrame) {
            throw new RuntimeException("Unexpected output buffer change event.");
          }
          break;
        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
          MediaFormat format = mMediaCodec.getOutputFormat();
          HyLog.d(TAG, "Decoder format changed: " + format.toString());
          break;
        case MediaCodec.INFO_TRY_AGAIN_LATER:
          return new OutputBufferInfo(-1, null);
        default:
          // Output buffer decoded.
          mHasDecodedFirstFrame = true;
          OutputBufferInfo newOut = new OutputBufferInfo(result, info);
          return newOut;
      }
    }
  }

  /**
   * Releases the output buffer at the given index and renders it to the output surface.
   * Must be called after dequeueOutputBuffer.
   */
  public void renderToTexture(int index) {
    // true renders the frame to the surface; each index from dequeueOutputBuffer must be released
    // exactly once.
    mMediaCodec.releaseOutputBuffer(index, true);
  }

}
