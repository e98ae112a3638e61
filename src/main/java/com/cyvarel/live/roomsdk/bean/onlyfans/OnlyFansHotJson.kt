/*
 * One hot-list entry with optional member data and required contentNum and subscriptions counts.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import com.cyvarel.live.roomsdk.bean.acct.MemberExtJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import java.util.ArrayList

data class OnlyFansHotJson(
    val kolInfo: MemberJson? = null,
    val contentNum: Int,
    val subscriptions: Int,
    val memberExt: MemberExtJson? = null,
    val content_image: String? = null,
    var tags: ArrayList<String>? = null,
)
