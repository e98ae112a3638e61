/*
 * Stand-in for Walle's ChannelReader (no registry serves Walle). Reads the channel entry (id
 * 0x71777777, a JSON object whose "channel" key is the channel) from the APK Signing Block that
 * sits just before the APK's ZIP central directory. An APK without that entry, or a file that is
 * no APK, has no channel: null.
 */
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelReader {
    static final String CHANNEL_KEY = "channel";
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ChannelReader() {
    }

    /** The channel and extra entries written into apk, or null when it holds none. */
    public static ChannelInfo get(File apk) {
        Map<String, String> map = getMap(apk);
        if (map == null) {
            return null;
        }
        Map<String, String> extra = new HashMap<>(map);
        String channel = extra.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, extra);
    }

    /** Every entry of the channel block (the channel under "channel"), or null when there is none. */
    public static Map<String, String> getMap(File apk) {
        String raw = getRaw(apk);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    private static String getRaw(File apk) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer value = findBlockValue(file, CHANNEL_BLOCK_ID);
            return value == null ? null : StandardCharsets.UTF_8.decode(value).toString();
        } catch (IOException e) {
            return null;
        }
    }

    /** The value of the signing block entry with this id, or null. */
    private static ByteBuffer findBlockValue(RandomAccessFile file, int id) throws IOException {
        long cdOffset = centralDirectoryOffset(file);
        if (cdOffset < 32) {
            return null;
        }
        ByteBuffer footer = read(file, cdOffset - 24, 24);
        long blockSize = footer.getLong(0);
        if (footer.getLong(8) != SIG_BLOCK_MAGIC_LO || footer.getLong(16) != SIG_BLOCK_MAGIC_HI
                || blockSize < 24 || blockSize > cdOffset - 8) {
            return null;
        }
        long blockStart = cdOffset - blockSize - 8;
        ByteBuffer block = read(file, blockStart, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            return null;
        }
        // Pairs run from after the leading size to before the trailing size and magic.
        int pos = 8;
        int end = block.capacity() - 24;
        while (pos + 12 <= end) {
            long length = block.getLong(pos);
            if (length < 4 || length > end - pos - 8) {
                return null;
            }
            if (block.getInt(pos + 8) == id) {
                ByteBuffer value = block.duplicate();
                value.position(pos + 12).limit(pos + 8 + (int) length);
                return value.slice();
            }
            pos += 8 + (int) length;
        }
        return null;
    }

    /** Finds the ZIP End of Central Directory record (it may be followed by a comment) and reads its offset. */
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        int tail = (int) Math.min(length, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer buf = read(file, length - tail, tail);
        for (int i = tail - EOCD_MIN_SIZE; i >= 0; i--) {
            if (buf.getInt(i) == EOCD_SIGNATURE
                    && (buf.getShort(i + 20) & 0xffff) == tail - EOCD_MIN_SIZE - i) {
                return buf.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
