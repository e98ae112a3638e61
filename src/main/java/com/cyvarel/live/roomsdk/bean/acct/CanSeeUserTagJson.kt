package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 是否能看用户等级标签
 */
data class CanSeeUserTagJson(
    var can_see: Boolean = false
)
