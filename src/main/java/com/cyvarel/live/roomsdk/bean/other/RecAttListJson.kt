package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * Members recommended to follow.
 */
data class RecAttListJson(
    val list: List<MemberJson>? = null
)
