package com.cyvarel.live.util.string

/**
 * String helpers.
 */
object StringUtil {

    /** Lower-case hex of the bytes, two digits each; "" for null. */
    @JvmStatic
    fun toHex(bytes: ByteArray?): String {
        bytes ?: return ""
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(Character.forDigit((b.toInt() shr 4) and 0xF, 16))
            sb.append(Character.forDigit(b.toInt() and 0xF, 16))
        }
        return sb.toString()
    }
}
