/*
 * Seven mutable fields, including a MemberJson; none has a default, so all must be passed.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class RoomStopJson(
        var incr_fans_cnt: Int, var view_cnt: Int, var income: Long, var start_time: Long,
        var end_time: Long, var duration: Long,
        var member: MemberJson
)
