package com.solvevio.network;

/**
 * Stand-in for the product's native network-crypto library (request URL signing and the AES body
 * encryption of protocol v2), whose .so can't be had. It signs nothing and encrypts nothing: URLs
 * go out as given and bodies as plain bytes, which is what the backend stand-in expects. The
 * protocol key and the registered device id are kept as a real library keeps them.
 */
public final class NetCrypto {

    private static volatile String sProtocolKey = "";
    private static volatile byte[] sDid;

    private NetCrypto() {
    }

    /** Keeps the device id that requests are signed for. */
    public static boolean registerDID(byte[] did) {
        sDid = did != null ? did.clone() : null;
        return did != null;
    }

    /** Protocol v2 URL signature: none here, the URL is returned as it is. */
    public static String signUrl(String path, byte[] data) {
        return path;
    }

    /** Protocol v1 URL signature: none here, the URL is returned as it is. */
    public static String signUrlV1(String path, byte[] data) {
        return path;
    }

    /** URL signature: none here, the URL is returned as it is. */
    public static String sign(String url, byte[] data) {
        return url;
    }

    /** Body signature: none here, an empty one. */
    public static String generateSign(byte[] data) {
        return "";
    }

    public static String getProtocolKey() {
        return sProtocolKey;
    }

    public static void setProtocolKey(String key) {
        sProtocolKey = key != null ? key : "";
    }

    /** Body encryption: none here, the bytes are returned as they are. */
    public static byte[] encodeAES(byte[] data) {
        return data;
    }

    /** Body decryption: none here, the bytes are returned as they are. */
    public static byte[] decodeAES(byte[] data, boolean hasPadding) {
        return data;
    }
}
