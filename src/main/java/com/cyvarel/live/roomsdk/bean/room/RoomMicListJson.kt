/*
 * Holds the list of members applying for a mic, their count, and the caller's own queue state:
 * is_apply (0 or 1) and a nullable ranking.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson

data class RoomMicListJson(
    var list: List<MemberDataJson>?,//申请上麦列表
    var mic_apply_cnt: Int,// 申请上麦的数量
    var offset: String,
    var more: Int,
    var tips: String,
    var is_apply: Int,//上麦状态 0:未排队 1:排队中
    var ranking: Int?//当前排队人的序号
)
