/*
 * One run of status text with its optional color and link.
 */
package com.cyvarel.live.im.infra.message

data class RingCpStatusSegment(
    val text: String,
    val colorValue: String?,
    val hasExplicitColor: Boolean,
    val jumpUrl: String?,
)
