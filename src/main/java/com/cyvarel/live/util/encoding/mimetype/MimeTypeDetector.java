/*
 * Reads at most the first 16 bytes of a file and compares them with fixed signatures in a set
 * order, returning the first MIME type that matches. The RIFF and ftyp checks first require 12
 * bytes read, then check a second field at offset 8 that picks the subtype. Any ftyp brand not
 * listed falls back to video/mp4. Unreadable, too short or unmatched files give null.
 */
package com.cyvarel.live.util.encoding.mimetype;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells a file's MIME type from its first bytes (magic numbers) rather than its name; null when the
 * file cannot be read or its kind is unknown.
 */
public class MimeTypeDetector {

    public static String detect(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        // A single read may return fewer bytes than the file holds. Unread bytes stay zero.
        byte[] head = new byte[16];
        int read;
        try (InputStream in = new FileInputStream(file)) {
            read = in.read(head);
        } catch (IOException e) {
            return null;
        }
        // An empty file reads -1 and a 3-byte file reads 3, so both return null.
        if (read < 4) {
            return null;
        }
        if (match(head, 0, 0xFF, 0xD8, 0xFF)) return "image/jpeg";
        if (match(head, 0, 0x89, 'P', 'N', 'G')) return "image/png";
        if (match(head, 0, 'G', 'I', 'F', '8')) return "image/gif";
        if (match(head, 0, 'B', 'M')) return "image/bmp";
        // Offset-8 checks need 12 real bytes, because match bounds-checks only the array, and zero
        // padding could otherwise be compared.
        if (read >= 12 && match(head, 0, 'R', 'I', 'F', 'F')) {
            if (match(head, 8, 'W', 'E', 'B', 'P')) return "image/webp";
            if (match(head, 8, 'W', 'A', 'V', 'E')) return "audio/wav";
        }
        // The ftyp marker sits at offset 4, after a 4-byte field that is not checked.
        if (read >= 12 && match(head, 4, 'f', 't', 'y', 'p')) {
            if (match(head, 8, 'h', 'e', 'i', 'c') || match(head, 8, 'h', 'e', 'i', 'x')) return "image/heic";
            if (match(head, 8, 'M', '4', 'A', ' ')) return "audio/mp4";
            if (match(head, 8, 'q', 't', ' ', ' ')) return "video/quicktime";
            return "video/mp4";
        }
        if (match(head, 0, 0x1A, 0x45, 0xDF, 0xA3)) return "video/webm";
        if (match(head, 0, 'I', 'D', '3') || match(head, 0, 0xFF, 0xFB)) return "audio/mpeg";
        if (match(head, 0, 'O', 'g', 'g', 'S')) return "audio/ogg";
        if (match(head, 0, '#', '!', 'A', 'M', 'R')) return "audio/amr";
        if (match(head, 0, 0xFF, 0xF1) || match(head, 0, 0xFF, 0xF9)) return "audio/aac";
        return null;
    }

    private static boolean match(byte[] data, int offset, int... magic) {
        // Bounds are checked against the 16-byte buffer, not the count actually read.
        if (offset + magic.length > data.length) return false;
        for (int i = 0; i < magic.length; i++) {
            // Masking with 0xFF turns a signed byte into the range 0..255. Without it, a byte 0xFF
            // would read as -1 and never equal 0xFF.
            if ((data[offset + i] & 0xFF) != magic[i]) return false;
        }
        return true;
    }
}
