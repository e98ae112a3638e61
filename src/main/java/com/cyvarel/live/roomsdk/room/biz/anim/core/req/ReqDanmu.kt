/*
 * Danmu animation request; level comes from the alias, empty when that is null.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

class ReqDanmu(msg: AnimMsg) : AbsAnimReq(msg) {
    override fun getReqLevel(): String {
        return getAlias() ?: ""
    }
}
