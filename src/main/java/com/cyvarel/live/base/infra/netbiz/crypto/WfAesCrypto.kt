package com.cyvarel.live.base.infra.netbiz.crypto

import com.cyvarel.live.roomsdk.room.biz.webview.coinspay.HyPwdAesCrypto

/**
 * AES for the sensitive fields of a request (such as a certificate number): the app's one AES
 * encryption, HyPwdAesCrypto. A null input, or a failed encryption, gives null.
 */
object WfAesCrypto {
    fun encrypt(content: String?): String? = content?.let { HyPwdAesCrypto.encrypt(it) }
}
