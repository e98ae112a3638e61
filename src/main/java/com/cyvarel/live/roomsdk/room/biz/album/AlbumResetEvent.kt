package com.cyvarel.live.roomsdk.room.biz.album

/**
 * 专辑数据更新后的事件通知
 */
class AlbumResetEvent(
    /**
     * [selectedMid] 当前选中的用户mid
     */
    val selectedMid: Long,
)
