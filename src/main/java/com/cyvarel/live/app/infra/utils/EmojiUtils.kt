package com.cyvarel.live.app.infra.utils

/**
 * Tells characters that belong to an emoji apart from plain text: anything outside the printable
 * BMP ranges, including each half of a surrogate pair, counts as emoji.
 */
object EmojiUtils {

    @JvmStatic
    fun isEmojiCharacter(codePoint: Char): Boolean {
        val c = codePoint.code
        return !(c == 0x0 || c == 0x9 || c == 0xA || c == 0xD ||
            c in 0x20..0xD7FF || c in 0xE000..0xFFFD)
    }
}
