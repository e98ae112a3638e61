package com.cyvarel.live.roomsdk.bean.other

/**
 * 主播访问数（家园）
 */
data class AnchorAlbumAccessCountJson(
    val count: Int
)
