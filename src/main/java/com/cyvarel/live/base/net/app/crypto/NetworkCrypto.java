/*
 * Hands out one shared INetworkCrypto through a static field. The default implementation forwards
 * each call unchanged to the matching static method of NetCrypto. setImpl swaps the shared field,
 * so every later getDefault call returns the replacement instead.
 */
package com.cyvarel.live.base.net.app.crypto;

import com.solvevio.network.NetCrypto;

import org.json.JSONObject;

public class NetworkCrypto {

    static class NetCryptoImpl implements INetworkCrypto {
        /**
         * The shared instance starts as the forwarding implementation. setImpl overwrites this
         * field, so getDefault can return a different implementation.
         */
        static INetworkCrypto sImpl = new NetCryptoImpl();

        @Override
        public boolean registerDID(byte[] did) {
            return NetCrypto.registerDID(did);
        }

        @Override
        public String signUrl(String path, JSONObject obj) {
            // The JSON object is serialized to text and encoded with the platform default charset.
            // The resulting bytes go to the byte-array overload as its aesKey argument.
            return signUrl(path, obj.toString().getBytes());
        }

        @Override
        public String signUrl(String path, byte[] aesKey) {
            return NetCrypto.signUrl(path, aesKey);
        }

        @Override
        public String signUrlV1(String path, byte[] aesKey) {
            return NetCrypto.signUrlV1(path, aesKey);
        }

        @Override
        public String getProtocolKey() {
            return NetCrypto.getProtocolKey();
        }

        @Override
        public void setProtocolKey(String ppid) {
            NetCrypto.setProtocolKey(ppid);
        }

        @Override
        public String sign(String url, byte[] aesKey) {
            return NetCrypto.sign(url, aesKey);
        }

        @Override
        public String generateSign(byte[] sourceData) {
            return NetCrypto.generateSign(sourceData);
        }

        @Override
        public byte[] encodeAES(byte[] data) {
            return NetCrypto.encodeAES(data);
        }

        @Override
        public byte[] decodeAES(byte[] data, boolean hasPading) {
            return NetCrypto.decodeAES(data, hasPading);
        }

    }

    /**
     * Returns whatever setImpl last stored, not necessarily the forwarding implementation.
     */
    public static INetworkCrypto getDefault() {
        return NetCryptoImpl.sImpl;
    }

    public static void setImpl(INetworkCrypto iNtNetworkCrypto) {
        NetCryptoImpl.sImpl = iNtNetworkCrypto;
    }
}
