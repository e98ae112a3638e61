/*
 * One DmkJson entry: its text, sender, optional target member, time ct, and optional relation info
 * and color type.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson

class DmkJson(
    var content: String?,
    var member: MemberJson?,
    var at_member: MemberJson?,// 区分私聊
    var ct: Long?,
    var cp_info: RelationUserInfoJson? = null,  // 亲密关系信息
    var color_type: Int? = null, // 1/0 正常 2黑色
)
