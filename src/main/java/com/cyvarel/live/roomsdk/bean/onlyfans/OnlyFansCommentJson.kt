package com.cyvarel.live.roomsdk.bean.onlyfans

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * A comment on a fans-only post.
 */
data class OnlyFansCommentJson(
    val id: Long? = null,
    val cid: Long? = null,
    val fid: Long? = null,
    val text: String? = null,
    val content: String? = null,
    val member: MemberJson? = null,
    val member_info: MemberJson? = null,
    val reply_member: MemberJson? = null,
    val ct: Long? = null,
    val create_time: Long? = null
)
