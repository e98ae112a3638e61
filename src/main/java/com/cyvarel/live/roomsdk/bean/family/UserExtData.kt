package com.cyvarel.live.roomsdk.bean.family

/**
 * 描述 该红包中,红包发送者对当前用户的关注关系
 */
data class UserExtData(
    var is_attention_send_user:Boolean? //true已关注
)
