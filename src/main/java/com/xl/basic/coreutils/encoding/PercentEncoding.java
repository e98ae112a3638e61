package com.xl.basic.coreutils.encoding;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Percent-encoding as ECMAScript's encodeURIComponent / decodeURIComponent ({@link #encode},
 * {@link #decode}) and encodeURI / decodeURI ({@link #encodeURI}, {@link #decodeURI}), over any
 * charset. '+' is an ordinary character here, not a space. A '%' that does not start a valid
 * escape is kept as it is.
 */
public final class PercentEncoding {

    /** Left as they are by encodeURIComponent. */
    private static final String COMPONENT_UNESCAPED = "-_.!~*'()";
    /** Also left by encodeURI, and left encoded by decodeURI. */
    private static final String URI_RESERVED = ";,/?:@&=+$#";

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private PercentEncoding() {
    }

    /** encodeURIComponent in the charset (UTF-8 when null). */
    public static String encode(String s, String charset) throws UnsupportedEncodingException {
        return encode(s, charsetOf(charset), false);
    }

    /** encodeURI in UTF-8. */
    public static String encodeURI(String s) throws UnsupportedEncodingException {
        return encode(s, StandardCharsets.UTF_8, true);
    }

    /** decodeURIComponent in the charset (UTF-8 when null). */
    public static String decode(String s, String charset) throws UnsupportedEncodingException {
        return decode(s, charsetOf(charset), false);
    }

    /** decodeURI in the charset: escapes of reserved characters stay encoded. */
    public static String decodeURI(String s, String charset) throws UnsupportedEncodingException {
        return decode(s, charsetOf(charset), true);
    }

    private static Charset charsetOf(String name) throws UnsupportedEncodingException {
        if (name == null) {
            return StandardCharsets.UTF_8;
        }
        try {
            return Charset.forName(name);
        } catch (IllegalArgumentException e) {
            throw new UnsupportedEncodingException(name);
        }
    }

    private static boolean isUnescaped(char c, boolean keepReserved) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                || COMPONENT_UNESCAPED.indexOf(c) >= 0 || (keepReserved && URI_RESERVED.indexOf(c) >= 0);
    }

    private static String encode(String s, Charset charset, boolean keepReserved) {
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (isUnescaped(c, keepReserved)) {
                out.append(c);
                i++;
                continue;
            }
            // Encode the whole code point (a surrogate pair stays together).
            int end = i + Character.charCount(s.codePointAt(i));
            for (byte b : s.substring(i, end).getBytes(charset)) {
                out.append('%').append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
            }
            i = end;
        }
        return out.toString();
    }

    private static String decode(String s, Charset charset, boolean keepReserved) {
        if (s == null || s.indexOf('%') < 0) {
            return s;
        }
        StringBuilder out = new StringBuilder(s.length());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int value = c == '%' ? hexByte(s, i + 1) : -1;
            if (value >= 0 && !(keepReserved && value < 0x80 && URI_RESERVED.indexOf((char) value) >= 0)) {
                bytes.write(value);
                i += 3;
                continue;
            }
            flush(bytes, charset, out);
            if (value >= 0) {
                // A reserved character under decodeURI: its escape stays as written.
                out.append(s, i, i + 3);
                i += 3;
            } else {
                out.append(c);
                i++;
            }
        }
        flush(bytes, charset, out);
        return out.toString();
    }

    private static void flush(ByteArrayOutputStream bytes, Charset charset, StringBuilder out) {
        if (bytes.size() > 0) {
            out.append(new String(bytes.toByteArray(), charset));
            bytes.reset();
        }
    }

    /** The byte of the two hex digits at index, or -1 when they are not two hex digits. */
    private static int hexByte(String s, int index) {
        if (index + 1 >= s.length()) {
            return -1;
        }
        int high = Character.digit(s.charAt(index), 16);
        int low = Character.digit(s.charAt(index + 1), 16);
        return high < 0 || low < 0 ? -1 : (high << 4) | low;
    }
}
