/*
 * Works out how far marquee content runs past its clip width, treating negative widths as zero.
 * Example: clip 300 and content 420 give overflow 120; content 200 gives 0.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import kotlin.ranges.coerceAtLeast

object FloatActivityNewStyleMarqueeMetrics {

    data class Result(val contentWidth: Int, val overflow: Int)

    fun calculate(clipWidth: Int, contentWidth: Int): Result {
        val safeContentWidth = contentWidth.coerceAtLeast(0)
        val safeClipWidth = clipWidth.coerceAtLeast(0)
        return Result(
            contentWidth = safeContentWidth,
            overflow = (safeContentWidth - safeClipWidth).coerceAtLeast(0)
        )
    }
}
