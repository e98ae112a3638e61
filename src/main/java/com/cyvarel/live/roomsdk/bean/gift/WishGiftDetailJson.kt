package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * An anchor's wish list: the wished gifts with their progress, who gave (the top givers and
 * their count), the prizes and the task.
 */
data class WishGiftDetailJson(
    var wish_gift_list: List<WishGiftJson>? = null,
    var gift_givers_count: Int? = null,
    var topN_gift_givers: List<MemberJson>? = null,
    var award_list: List<WishGiftAwardJson>? = null,
    var task_info: WishGiftTaskJson? = null
)
