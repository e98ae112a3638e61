/*
 * Pairs an optional post with an optional list of member records; both default to null.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

import java.util.ArrayList

data class OnlyFansUserPostDetailJson(
    val content: OnlyFansUserPostJson? = null,
    val likes_list: ArrayList<MemberJson>? = null
)
