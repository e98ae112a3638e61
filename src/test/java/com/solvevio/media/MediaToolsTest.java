/*
 * Robolectric runs the media helpers against a plain Application. Decoder selection reads only the
 * codecs the tests add to ShadowMediaCodecList. NativeLoader gets a load function, so each test
 * can record or fail every library load.
 */
package com.solvevio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.solvevio.media.recoder.codec.MediaCodecVideoDecoder;
import com.solvevio.media.tools.NativeLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/** The media tools pick a hardware decoder, load FFmpeg's libraries once, and fall back without them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaToolsTest {

    @Test
    public void softwareH264DecoderIsNotTakenForHardware() {
        // With only the c2.android decoder registered, the hardware check must come back false.
        ShadowMediaCodecList.addCodec(avcDecoder("c2.android.avc.decoder"));
        assertFalse(MediaCodecVideoDecoder.isH264HwSupported());
    }

    @Test
    public void vendorH264DecoderIsFound() {
        ShadowMediaCodecList.addCodec(avcDecoder("c2.android.avc.decoder"));
        // A single vendor-named decoder next to the software one is enough for the check to pass.
        ShadowMediaCodecList.addCodec(avcDecoder("OMX.qcom.video.decoder.avc"));
        assertTrue(MediaCodecVideoDecoder.isH264HwSupported());
    }

    @Test
    public void nativeLibrariesLoadOnceInOrderAndAFailureSticks() {
        List<String> loaded = new ArrayList<>();
        // Each library name the loader loads is passed to loaded::add, so the list records both
        // the order and the count.
        NativeLoader loader = new NativeLoader(loaded::add, "avutil", "avcodec");
        assertTrue(loader.isAvailable());
        // The libraries were already loaded by the first isAvailable call, so the new name loads
        // nothing, and loaded still holds just avutil and avcodec.
        loader.setLibraries("other");
        assertTrue(loader.isAvailable());
        assertEquals(List.of("avutil", "avcodec"), loaded);

        // Every load throws, and the second isAvailable call must still answer false.
        NativeLoader missing = new NativeLoader(name -> {
            throw new UnsatisfiedLinkError(name);
        }, "ffmpeg_main");
        assertFalse(missing.isAvailable());
        assertFalse(missing.isAvailable());
    }

    @Test
    public void wavToAacReportsFailureWithoutTheNativeLibraries() throws Exception {
        File wav = File.createTempFile("voice", ".wav");
        File aac = new File(wav.getPath() + ".aac");
        // The file holds only the four bytes "RIFF", and the conversion must report false and
        // write no .aac output.
        Files.write(wav.toPath(), new byte[]{'R', 'I', 'F', 'F'});

        assertFalse(FFmpeg.wavToAac(wav.getAbsolutePath(), aac.getAbsolutePath()));
        assertFalse(aac.exists());
    }

    /**
     * Builds a non-encoder codec that advertises the AVC MIME type with one YUV420 semi-planar
     * colour format.
     */
    private static MediaCodecInfo avcDecoder(String name) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        return MediaCodecInfoBuilder.newBuilder()
                .setName(name)
                .setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setIsEncoder(false)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar})
                        .build())
                .build();
    }
}
