/*
 * Holds static helpers for the push connection: quiet closing of sockets and streams, a text
 * description of the current network, big-endian int bytes, byte array joining, 7-bit
 * variable-length integer encoding and decoding, and gzip decompression. No state is kept, and
 * each helper works on its arguments or on system services from the application context. Errors
 * while closing or looking up the network are swallowed, so callers get a fallback value instead
 * of an exception.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import okio.BufferedSource;
import okio.Okio;

final class Util {

    /**
     * 关闭IO流
     */
    private static void closeQuite(Closeable o) {
        // Any Throwable from close is ignored, so callers can close in cleanup paths without
        // another try block.
        try {
            if (o != null) {
                o.close();
            }
        } catch (Throwable t) {
            // IGNORE
        }
    }

    static void closeSocket(Socket socket) {
        if (socket != null) {
            // The input stream, output stream and socket are each closed in their own try. If one
            // fails, for example getting a stream from an already closed socket, the others are
            // still closed.
            try {
                closeQuite(socket.getInputStream());
            } catch (Exception t) {
                //IGNORE
            }
            try {
                closeQuite(socket.getOutputStream());
            } catch (Exception t) {
                //IGNORE
            }
            try {
                socket.close();
            } catch (Exception t) {
                //IGNORE
            }
        }
    }

    static String getNetworkTypeDescription() {
        // Stays none when there is no connectivity service or active network, or when any lookup
        // throws.
        String result = "none";
        try {
            final Context applicationContext = BaseApplication.getAppContext();
            final ConnectivityManager cm = (ConnectivityManager)
                    applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null)
                return result;
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null)
                return result;
            TelephonyManager telephonyManata = (TelephonyManager) BaseApplication.getAppContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            int netType = telephonyManata == null ? -1 : telephonyManata.getNetworkType();
            // Joins the connectivity type name and the telephony radio name; a WIFI connection
            // with an unlisted radio type gives WIFI:UNKNOWN.
            result = networkInfo.getTypeName() + ":" + getNetworkTypeName(netType);
        } catch (Throwable ignored) {
        }
        return result;
    }


    private static String getNetworkTypeName(int type) {
        // Any code not listed, including -1 when no telephony service exists, maps to UNKNOWN.
        String typeName = "UNKNOWN";
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                typeName = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                typeName = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                typeName = "UMTS";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                typeName = "HSDPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                typeName = "HSUPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                typeName = "HSPA";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                typeName = "CDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                typeName = "CDMA - EvDo rev. 0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                typeName = "CDMA - EvDo rev. A";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                typeName = "CDMA - EvDo rev. B";
                break;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                typeName = "CDMA - 1xRTT";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                typeName = "LTE";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                typeName = "CDMA - eHRPD";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                typeName = "iDEN";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                typeName = "HSPA+";
                break;
            case TelephonyManager.NETWORK_TYPE_GSM:
                typeName = "GSM";
                break;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                typeName = "TD_SCDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                typeName = "IWLAN";
                break;
        }
        return typeName;
    }

    /**
     * int转换为4字节
     */
    static byte[] int2bytes(int num) {
        byte[] byteNum = new byte[4];
        for (int ix = 0; ix < 4; ++ix) {
            // Offsets run 24, 16, 8, 0, so the most significant byte comes first; 258 gives {0, 0,
            // 1, 2}.
            int offset = 32 - (ix + 1) * 8;
            byteNum[ix] = (byte) ((num >> offset) & 0xff);
        }
        return byteNum;
    }

    /**
     * byte数组拼接
     */
     static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // Returns a new array with byte_1 followed by byte_2; neither input may be null.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    static byte[] byteMerger(byte[] byte_1, byte[] byte_2, int len) {
        // Appends only the first len bytes of byte_2; len must be between 0 and byte_2.length, or
        // arraycopy throws.
        byte[] byte_3 = new byte[byte_1.length + len];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, len);
        return byte_3;
    }

    static byte[] writeUInt32Variant(int value) {
        // Five bytes fit any 32-bit value at 7 bits per byte.
        byte[] array = new byte[5];
        int index = 0;
        // Each pass writes the low 7 bits with the continuation bit set, lowest group first. For
        // non-negative input the loop ends when no bits remain, so 300 writes 0xAC, then 0x82.
        do {
            // value 7 bits
            array[index] = (byte) ((value & 0x7F) | 0x80);
            value >>= 7;
            ++index;
        } while (value != 0);
        // end bit variant
        array[index - 1] = (byte) ((array[index - 1] & 0x7F));
        // After the last byte's top bit is cleared, 300 becomes {0xAC, 0x02}, and the copy drops
        // the unused slots.
        return Arrays.copyOf(array, index);
    }

    static Pair<Long, Integer> readRawVariant64(byte[] buffer) {
        long result = 0;
        int offset = 0;
        // Reads at most ten bytes (shifts 0 to 63), placing each byte's low 7 bits one group
        // higher than the last.
        for (int shift = 0; shift < 64 && offset < buffer.length; shift += 7) {
            byte b = buffer[offset++];
            result |= ((long) (b & 0x7F)) << shift;
            if ((b & 0x80) == 0) {
                // Returns the value and the number of bytes consumed; {0xAC, 0x02} gives (300, 2).
                return Pair.create(result, offset);
            }
        }
        // Yields (-1, 0) when the buffer is empty, or when it ends or passes ten bytes while every
        // byte read still has the top bit set.
        return Pair.create(-1L, 0);
    }

    /**
     * 内部用GzipIutputStream解压
     *
     * @param compressData 待解压的数据
     * @return 解压后的数据
     */
    static byte[] readGZipByte(byte[] compressData) {
        // Null or empty input is returned unchanged.
        if (compressData == null || compressData.length == 0) {
            return compressData;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressData);
        GZIPInputStream gzipInputStream = null;
        BufferedSource bufferedSource = null;
        // Starts as the input, so an IOException, such as data that is not gzip, returns the
        // original bytes instead of failing.
        byte[] bytes = compressData;
        try {
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            bufferedSource = Okio.buffer(Okio.source(gzipInputStream));
            bytes = bufferedSource.readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                byteArrayInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (gzipInputStream != null) {
                try {
                    gzipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // All three streams are closed here in finally, each guarded, whether or not
            // decompression succeeded.
            okhttp3.internal.Util.closeQuietly(bufferedSource);
        }
        return bytes;
    }
}
