package com.cyvarel.live.base.wb.linkedin.urls;

import java.nio.charset.StandardCharsets;

/**
 * Percent-decoding and encoding of url parts, for PathNormalizer.
 */
final class UrlUtil {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private UrlUtil() {
    }

    /** Decodes %XX escapes over and over until none is left (so "%2541" becomes "A"). */
    static String decode(String url) {
        String current = url;
        while (true) {
            String decoded = decodeOnce(current);
            if (decoded.equals(current)) {
                return decoded;
            }
            current = decoded;
        }
    }

    private static String decodeOnce(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b == '%' && i + 2 < bytes.length) {
                int hi = Character.digit(bytes[i + 1], 16);
                int lo = Character.digit(bytes[i + 2], 16);
                if (hi >= 0 && lo >= 0) {
                    out.write((hi << 4) + lo);
                    i += 2;
                    continue;
                }
            }
            out.write(b);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Escapes control characters, spaces, non-ASCII bytes, '#' and '%' as %XX. */
    static String encode(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c <= 32 || c >= 127 || c == '#' || c == '%') {
                sb.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
}
