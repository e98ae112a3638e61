/*
 * Stand-in for libpag's VideoDecoder settings (libpag is a native renderer; it is not rebuilt).
 * Nothing is decoded, so the settings are taken and left unused.
 */
package org.libpag;

public class VideoDecoder {
    public static void RegisterSoftwareDecoderFactory(long factory) {
    }

    public static void SetMaxHardwareDecoderCount(int count) {
    }
}
