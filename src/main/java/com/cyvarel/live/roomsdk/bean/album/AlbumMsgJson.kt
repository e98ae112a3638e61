package com.cyvarel.live.roomsdk.bean.album

/**
 * 相册通用消息
 */
data class AlbumMsgJson(
        // 当前用户的相册
    val album: List<AlbumJson>?,
        //图片数量
    val photos_count: Int,
        //提示文字
    val text: String?
)
