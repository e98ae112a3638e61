/*
 * The two segment kinds the parser emits: text with an optional colour, and an image placeholder
 * key with an optional URL.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

sealed interface FloatActivityNewStyleSegment {
    data class Text(val value: String, val color: String?) : FloatActivityNewStyleSegment
    data class Image(val key: String, val url: String?) : FloatActivityNewStyleSegment
}
