package com.cyvarel.live.roomsdk.room.biz.album

/**
 * 专辑点击事件
 */
class AlbumSelectedEvent(val mid: Long)
