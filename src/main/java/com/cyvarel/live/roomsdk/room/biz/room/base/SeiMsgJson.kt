/*
 * Mutable holder for a message's type code, data string and send time.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

class SeiMsgJson(
    // 消息类型
    var type: Int,

    // 角标数据
    var data: String,

    // 发送时间
    var time: Long
)
