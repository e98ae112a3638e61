/*
 * Holds four nullable banner strings (image, title, text and jump target), all null by default.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderBannerResponse(
    val img_url: String? = null,
    val title: String? = null,
    val text: String? = null,
    val jump_url: String? = null,
)
