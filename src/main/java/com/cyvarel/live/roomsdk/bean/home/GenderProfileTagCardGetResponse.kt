/*
 * Holds a show flag, a position and a tag card, all nullable and null by default.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GenderProfileTagCardGetResponse(
    val show_card: Boolean? = null,
    val position: Int? = null,
    val card: GenderProfileTagCard? = null,
)
