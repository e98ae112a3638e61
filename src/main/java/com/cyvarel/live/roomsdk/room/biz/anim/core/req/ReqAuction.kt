/*
 * Auction animation request; its level is the alias, else an empty string.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

class ReqAuction(msg: AnimMsg) : AbsAnimReq(msg) {
    override fun getReqLevel(): String {
        return getAlias() ?: ""
    }
}
