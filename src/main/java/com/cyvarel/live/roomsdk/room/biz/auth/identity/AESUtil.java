/*
 * Deprecated static wrappers that pass strings directly to WfAesCrypto's encrypt and decrypt and
 * let its exceptions propagate.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.identity;

import com.cyvarel.live.base.infra.netbiz.crypto.WfAesCrypto;

@Deprecated
public class AESUtil {

    public static String encrypt(String sSrc) throws Exception {
        return WfAesCrypto.encrypt(sSrc);
    }
    // 解密
    public static String decrypt(String sSrc) throws Exception {
        return WfAesCrypto.decrypt(sSrc);
    }
}
