package com.cyvarel.live.base.infra.netbiz.crypto

import com.cyvarel.live.roomsdk.room.biz.webview.coinspay.HyPwdAesCrypto

/**
 * AES for the sensitive fields of a request (such as a certificate number): the app's one AES
 * encryption, HyPwdAesCrypto. A null input, or a failed encryption, gives null.
 */
object WfAesCrypto {
    @JvmStatic
    fun encrypt(content: String?): String? = content?.let { HyPwdAesCrypto.encrypt(it) }

    /** The inverse of encrypt. */
    @JvmStatic
    fun decrypt(content: String?): String? = content?.let { HyPwdAesCrypto.decrypt(it) }

    /** The header JSON handed to a web page while the JS encryption switch is on, encrypted as above. */
    @JvmStatic
    fun encryptJsBridge(content: String?): String? = encrypt(content)
}
