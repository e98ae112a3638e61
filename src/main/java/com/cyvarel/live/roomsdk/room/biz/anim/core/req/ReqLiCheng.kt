/*
 * Animation request reporting its alias as level, with empty string when absent.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

class ReqLiCheng(msg: AnimMsg) : AbsAnimReq(msg) {
    override fun getReqLevel(): String {
        return getAlias() ?: ""
    }
}
