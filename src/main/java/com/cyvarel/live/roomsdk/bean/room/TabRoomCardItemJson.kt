package com.cyvarel.live.roomsdk.bean.room

/**
 * Only room_id is required; a null online_num means absent, not zero.
 */
data class TabRoomCardItemJson(
    var room_id: Long, //ID
    var title: String? = null, //标题
    var cover: String? = null, //封面连接
    var label: String? = null, //标签，例如：匹配/K歌
    var label_id: String? = null,//标签的唯一id
    var anchor_nickname: String? = null,//主播名称
    var anchor_avatar: String? = null,//主播头像url
    var online_num: Long? = null,//在线人数
)
