/*
 * Request whose level is simply its alias, or an empty string otherwise.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

/** 进入房间动画 */
class ReqEnter(msg: AnimMsg) : AbsAnimReq(msg) {
    override fun getReqLevel(): String {
        return getAlias() ?: ""
    }
}
