/*
 * Turns an int into four big-endian bytes and a string into a 31-based int hash, which are the
 * pieces UUDidHelper packs into identifiers.
 */
package com.cyvarel.live.base.infra.util.device.uudid;

public class StringUtils {
    public static byte[] getBytes(int data) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (data % 256);
        bytes[2] = (byte) ((data >> 8) % 256);
        bytes[1] = (byte) ((data >> 16) % 256);
        bytes[0] = (byte) ((data >> 24) % 256);
        return bytes;
    }

    /**
     * Null or empty gives 0; otherwise it computes hash*31+c for each char, and int overflow
     * wraps.
     */
    public static int getHashCode(String key) {
        int hash = 0;
        if (key == null || key.length() <= 0) {
            return hash;
        }
        char[] chars = key.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            hash = hash * 31 + chars[i];
        }
        return hash;
    }
}
