/*
 * Describes one favorited member with profile, extension data, last heartbeat time as a string and
 * an online flag, all nullable.
 */
package com.cyvarel.live.app.biz.post.bean

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherMeetItem

data class HeartMatchFavoriteItem(
    val member_info: MemberJson? = null,
    val member_ext: PlayTogetherMeetItem.MemberExt? = null,
    val last_heartbeat_time: String? = null,
    val is_online: Boolean? = null,
)
