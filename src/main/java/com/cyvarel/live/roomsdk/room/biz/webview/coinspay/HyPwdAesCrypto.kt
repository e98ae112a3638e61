/*
 * Encrypts a payment password with AES in CBC mode with PKCS7 padding, using the fixed KEY and IV
 * constants, and returns the cipher text as hex; decrypt reverses this. Both functions catch any
 * exception, log it and return null, so callers only need to check for null.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.coinspay

import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.string.StringUtil
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object HyPwdAesCrypto {

    /**
     * Its byte length sets the AES key size. Any length other than 16, 24 or 32 makes cipher.init
     * throw, which returns null.
     */
    private const val KEY = "PLACEHOLDER_AES_KEY_32_BYTES_XXX"
    /**
     * CBC needs exactly 16 IV bytes; any other length makes init throw.
     */
    private const val IV = "PLACEHOLDER_IV16"

    fun encrypt(content: String): String? {
        try {
            val random = SecureRandom(IV.toByteArray())
            val skeySpec = SecretKeySpec(KEY.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(IV.toByteArray()), random)
            // Kotlin encodes as UTF-8, so six ASCII digits become 6 bytes, are padded to one
            // 16-byte block, and give 32 hex characters.
            val result = cipher.doFinal(content.toByteArray())
            return StringUtil.toHex(result)
        } catch (e: Exception) {
            HyLog.d("pwdEncrypt", "encrypt failed!err:${e.message}", true)
        }
        return null
    }

    /** The inverse of encrypt: hex cipher text back to the plain text; null when it fails. */
    fun decrypt(content: String): String? {
        try {
            val skeySpec = SecretKeySpec(KEY.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(IV.toByteArray()))
            // Reads two hex characters per byte, so "0aff" gives 0x0a and 0xff. An odd trailing
            // character is dropped, and a non-hex pair throws NumberFormatException, which returns
            // null.
            val bytes = ByteArray(content.length / 2) { content.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
            // Decodes the plain text as UTF-8, which matches the encoding used by encrypt.
            return String(cipher.doFinal(bytes))
        } catch (e: Exception) {
            HyLog.d("pwdDecrypt", "decrypt failed!err:${e.message}", true)
        }
        return null
    }
}
