package com.cyvarel.live.roomsdk.room.biz.room.sheet.helper

/**
 * Image for a banner slot: a drawable resource, or a URL that may be drawn dimmed.
 */
sealed class HonorBannerImageSource {
    data class Res(val resId: Int) : HonorBannerImageSource()
    data class Url(
        val url: String,
        val dimmed: Boolean = false
    ) : HonorBannerImageSource()
}
