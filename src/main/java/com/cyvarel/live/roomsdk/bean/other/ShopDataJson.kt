package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * The shop page's data: the member whose worn props it shows.
 */
data class ShopDataJson(
    val member: MemberJson? = null
)
