package com.cyvarel.live.roomsdk.room.infra.bigImage.metadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells a still image from an animated one by the file's header bytes, so BigImageView can pick
 * the view that shows it.
 */
public final class ImageInfoExtractor {
    public static final int TYPE_STILL_IMAGE = 0;
    public static final int TYPE_GIF = 1;
    public static final int TYPE_ANIMATED_WEBP = 2;

    private ImageInfoExtractor() {
    }

    /** TYPE_GIF, TYPE_ANIMATED_WEBP, or TYPE_STILL_IMAGE for anything else (or an unreadable file). */
    public static int getImageType(File file) {
        byte[] header = new byte[21];
        int read;
        try (InputStream in = new FileInputStream(file)) {
            read = in.read(header);
        } catch (IOException e) {
            return TYPE_STILL_IMAGE;
        }
        if (read >= 4 && header[0] == 'G' && header[1] == 'I' && header[2] == 'F' && header[3] == '8') {
            return TYPE_GIF;
        }
        // RIFF....WEBPVP8X with the animation flag (bit 1 of the VP8X flags byte) set.
        if (read >= 21 && header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P'
                && header[12] == 'V' && header[13] == 'P' && header[14] == '8' && header[15] == 'X'
                && (header[20] & 0x02) != 0) {
            return TYPE_ANIMATED_WEBP;
        }
        return TYPE_STILL_IMAGE;
    }
}
