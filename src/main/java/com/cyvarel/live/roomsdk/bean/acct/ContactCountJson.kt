package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 关注数，好友数，粉丝数
 */
data class ContactCountJson(
    val atts_count: Int = 0,
    val fans_count: Int = 0,
    val friends_count: Int = 0
)
