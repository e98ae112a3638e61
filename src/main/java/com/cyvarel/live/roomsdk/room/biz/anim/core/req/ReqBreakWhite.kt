/*
 * Animation request reporting its alias as level, falling back to empty string.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

class ReqBreakWhite(animMsg: AnimMsg): AbsAnimReq(animMsg) {
    override fun getReqLevel(): String {
        return getAlias() ?: ""
    }
}
