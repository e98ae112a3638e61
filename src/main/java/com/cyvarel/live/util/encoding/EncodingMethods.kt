/*
 * Static helpers convert bytes to and from Base64 and lowercase hex text, and hash bytes with a
 * named MessageDigest algorithm. digest passes its raw hash through encodeHex. No state is kept
 * between calls.
 */
package com.cyvarel.live.util.encoding

import android.util.Base64
import java.security.MessageDigest

class EncodingMethods {

    companion object {

        @JvmStatic
        fun encodeBase64(
            data: ByteArray, chunked: Boolean = false, urlSafe: Boolean = false,
            pad: Boolean = true
        ): String {
            var options = 0
            // Chunked output keeps Base64's default line wrapping; otherwise NO_WRAP is set, and
            // the padding and URL-safe flags are ORed on top.
            if (!chunked) options = Base64.NO_WRAP
            if (!pad) options = options or Base64.NO_PADDING
            if (urlSafe) options = options or Base64.URL_SAFE

            return Base64.encodeToString(data, options)
        }


        @JvmStatic
        fun decodeBase64(value: String, urlSafe: Boolean = false): ByteArray {
            val options = if (urlSafe) Base64.URL_SAFE else Base64.DEFAULT
            return Base64.decode(value, options)
        }

        fun digest(data: ByteArray, algorithm: String): String {
            val digest = MessageDigest.getInstance(algorithm)
            digest.update(data)
            return encodeHex(digest.digest())
        }

        fun encodeHex(data: ByteArray): String {
            val builder = StringBuilder()
            for (b in data) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, so it prints as ff
                // and not as a negative value.
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                // Values below 16 get a leading zero, so 10 becomes 0a and each byte always takes
                // two characters.
                if (hex.length < 2) builder.append("0")
                builder.append(hex)
            }

            return builder.toString()
        }

        fun decodeHex(value: String): ByteArray {
            // Each byte needs exactly two characters, so odd lengths are rejected before any
            // parsing.
            if (value.length % 2 != 0) {
                throw NumberFormatException("odd number of characters in hex string")
            }

            val bytes = ByteArray(value.length / 2)
            var i = 0
            while (i < value.length) {
                // A non-hex pair makes toInt(16) throw; pairs above 7f wrap to negative bytes.
                bytes[i / 2] = value.substring(i, i + 2).toInt(16).toByte()
                i += 2
            }

            return bytes
        }
    }
}
