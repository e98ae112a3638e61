package com.cyvarel.live.roomsdk.bean.room

/**
 * The banners of a room.
 */
data class BannerDataJson(
    val banners: List<LiveBannerJson>? = null
)
