/*
 * Holds a ring CP status message's visibility, plain text, segments and invitation id.
 */
package com.cyvarel.live.im.infra.message

data class RingCpStatusMessageData(
    val isVisible: Boolean,
    val plainText: String,
    val segments: List<RingCpStatusSegment>,
    val invitationId: Long,
)
