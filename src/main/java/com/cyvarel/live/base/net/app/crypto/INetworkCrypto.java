/*
 * Declares device registration, URL and data signing, protocol key access and AES encode and
 * decode. A replacement passed to NetworkCrypto.setImpl can take over these operations.
 */
package com.cyvarel.live.base.net.app.crypto;

import org.json.JSONObject;

public interface INetworkCrypto {
    boolean registerDID(byte[] did);

    String signUrl(String path, JSONObject obj);

    String signUrl(String path, byte[] aesKey);

    public String signUrlV1(String path, byte[] aesKey);

    String getProtocolKey();

    void setProtocolKey(String ppid);

    public String sign(String url, byte[] aesKey);

    String generateSign(byte[] sourceData);

    byte[] encodeAES(byte[] data);

    byte[] decodeAES(byte[] data, boolean hasPading);
}
