package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson

/**
 * One page of a ranking list: its rows, the cursor for the next page (offset), the user's own
 * row (my_rank), the total, and whether more pages follow (more == 1).
 */
data class RankItemDataJson(
    val list: List<MemberDataJson>? = null,
    val offset: String? = null,
    val my_rank: MemberDataJson? = null,
    val total: Int? = null,
    val more: Int = 0
)
