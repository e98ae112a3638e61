/*
 * Holds a tag card's type, title, title URL and tag list, all nullable and null by default.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GenderProfileTagCard(
    val card_type: Int? = null,
    val card_title: String? = null,
    val card_title_url: String? = null,
    val tags: List<GenderProfileTagCardTag>? = null
)
