/*
 * Album list response: album_list and button may be null, while both counts are non-null ints.
 */
package com.cyvarel.live.roomsdk.bean.album

data class AlbumListJson(
    val album_list: List<AlbumJson>?,
    //总图片数
    val photos_count: Int,
    //剩余查看权限
    val self_access_count: Int,
    //相册说明
    val text: String?,
    val button: AlbumButtonJson?
)
