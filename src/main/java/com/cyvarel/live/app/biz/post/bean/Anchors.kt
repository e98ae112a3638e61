/*
 * One anchor record: member info, online and is_in_mai flags, last-online text, room id.
 */
package com.cyvarel.live.app.biz.post.bean

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class Anchors(
    var member_info: MemberJson?,
    var time_since_last_online: String?,
    var is_online: Boolean,
    var is_in_mai: Boolean,
    var room_id: String?
)
