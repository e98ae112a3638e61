/*
 * Animation request whose level is its alias, or empty when none exists.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

class ReqAnnualUserOpenAnim(animMsg: AnimMsg) : AbsAnimReq(animMsg) {
    override fun getReqLevel(): String {
        return getAlias() ?: ""
    }
}
