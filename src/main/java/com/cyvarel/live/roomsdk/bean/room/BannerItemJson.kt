package com.cyvarel.live.roomsdk.bean.room


/**
 * A banner slot: the banners in it and whether it may be closed.
 */
data class BannerItemJson(
    val banners: List<LiveBannerJson>? = null,
    val enable_close: Int? = null
)
