package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson

/**
 * The shop page's data: the member whose worn props it shows, and one page of items
 * (offset is the next-page cursor; more false ends load-more).
 */
data class ShopDataJson(
    val member: MemberJson? = null,
    val offset: String? = null,
    val equipments: List<PrivilegeJson>? = null,
    val more: Boolean = false
)
