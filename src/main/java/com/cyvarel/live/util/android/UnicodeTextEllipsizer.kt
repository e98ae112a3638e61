/*
 * Shortens text to a visual width budget, appending "..." once the budget is exceeded. Wide,
 * fullwidth and emoji clusters count 2 and all others count 1. Pure-ASCII text takes a
 * character-counting fast path. Anything else is walked grapheme cluster by grapheme cluster with
 * a per-thread ICU BreakIterator, so no cut falls inside a surrogate pair, ZWJ sequence or
 * combining mark. The ellipsis itself is not counted against the budget.
 */
package com.cyvarel.live.util.android

import android.icu.lang.UCharacter
import android.icu.lang.UProperty
import android.icu.text.BreakIterator
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * 按“视觉宽度”裁剪 Unicode 文本，并避免截断代理对、ZWJ emoji 序列、变音字符等复合字符。
 *
 * - 宽字符（如中文、emoji 等）计为 [WIDE_CHARACTER_WEIGHT]
 * - 窄字符（如英文/数字等）计为 [NARROW_CHARACTER_WEIGHT]
 * - 超出上限时截断并附加 [ELLIPSIS]
 */
object UnicodeTextEllipsizer {
    private const val WIDE_CHARACTER_WEIGHT = 2
    private const val NARROW_CHARACTER_WEIGHT = 1
    private const val ELLIPSIS = "..."
    private const val VARIATION_SELECTOR_16 = 0xFE0F
    private const val COMBINING_ENCLOSING_KEYCAP = 0x20E3

    /**
     * BreakIterator holds its text and position, so each thread keeps its own instance.
     */
    private val characterBreakIterator: ThreadLocal<BreakIterator> =
        object : ThreadLocal<BreakIterator>() {
            override fun initialValue(): BreakIterator =
                BreakIterator.getCharacterInstance(Locale.ROOT)
        }

    /**
     * 对文本按字符簇（而不是 Char）进行视觉宽度统计。
     *
     * 使用 [BreakIterator] 确保不会拆分代理对等复合字符。
     *
     * @param text 需要裁剪的文本
     * @param maxWeightedLength 允许的最大视觉宽度，不能为负数
     * @return 裁剪后的文本；若原文本不超长，返回原字符串；若为 null，返回空字符串
     */
    @JvmStatic
    fun ellipsize(text: String?, maxWeightedLength: Int = 10): String {

        require(maxWeightedLength >= 0) { "maxWeightedLength must be non-negative" }
        if (text.isNullOrEmpty()) {
            // Null becomes the empty string; an empty input is returned as is.
            return text ?: ""
        }

        tryEllipsizeAscii(text, maxWeightedLength)?.let { return it }

        val breakIterator = characterBreakIterator.get()
        breakIterator.setText(text)

        try {
            var clusterStart = breakIterator.first()
            var clusterEnd = breakIterator.next()

            var totalWeightedLength = 0

            while (clusterEnd != BreakIterator.DONE) {
                totalWeightedLength += resolveClusterWeight(text, clusterStart, clusterEnd)
                // The cut falls before the cluster that overflowed. With a limit of 10 and six CJK
                // characters of weight 2, the sixth brings the total to 12, so the first five are
                // kept, followed by the ellipsis.
                if (totalWeightedLength > maxWeightedLength) {
                    // 返回“当前簇之前”的安全前缀
                    return buildEllipsizedText(text, clusterStart)
                }
                clusterStart = clusterEnd
                clusterEnd = breakIterator.next()
            }

            return text
        } finally {
            // Clears the cached iterator's text on every exit path so it no longer refers to the
            // caller's string.
            breakIterator.setText("")
        }
    }

    /**
     * 快速路径：
     * - 若全部为 ASCII，则长度不超限时直接返回原文；
     * - 若遇到非 ASCII，中断快速路径，交由通用逻辑处理。
     */
    private fun tryEllipsizeAscii(text: String, maxWeightedLength: Int): String? {
        var index = 0
        val last = text.length
        while (index < last) {
            val ch = text[index]
            if (ch.code <= 127) {
                // Reaching index maxWeightedLength while a character remains means the text is
                // over the limit, so "abcdefghijkl" with a limit of 10 yields "abcdefghij...".
                // Text of exactly the limit length ends the loop unchanged.
                if (index == maxWeightedLength) {
                    // 达到上限且当前是 ASCII，可安全截断为长度 maxWeightedLength
                    return buildEllipsizedText(text, index)
                }
                index++
            } else {
                // 遇到非 ASCII，交由通用路径处理
                return null
            }
        }
        // 全部为 ASCII 且长度未超限
        return text
    }

    private fun resolveClusterWeight(text: String, start: Int, end: Int): Int {
        var pointer = start
        while (pointer < end) {
            val codePoint = text.codePointAt(pointer)
            val eastAsianWidth = UCharacter.getIntPropertyValue(
                codePoint,
                UProperty.EAST_ASIAN_WIDTH
            )

            // One wide code point makes the whole cluster wide, so a digit followed by U+FE0F and
            // U+20E3 counts 2 although the digit alone counts 1.
            if (eastAsianWidth == UCharacter.EastAsianWidth.WIDE || eastAsianWidth == UCharacter.EastAsianWidth.FULLWIDTH || UCharacter.hasBinaryProperty(
                    codePoint,
                    UProperty.EMOJI_PRESENTATION
                ) || codePoint == VARIATION_SELECTOR_16 || codePoint == COMBINING_ENCLOSING_KEYCAP
            ) {
                return WIDE_CHARACTER_WEIGHT
            }
            pointer += Character.charCount(codePoint)
        }
        return NARROW_CHARACTER_WEIGHT
    }

    private fun buildEllipsizedText(text: String, endExclusive: Int): String {
        val stringBuilder = StringBuilder(endExclusive + ELLIPSIS.length)
        stringBuilder.append(text, 0, endExclusive)
        stringBuilder.append(ELLIPSIS)
        return stringBuilder.toString()
    }
}
