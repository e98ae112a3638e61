/*
 * Returns a new VipApi instance on every call, as a factory function.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.biz.vip.VipApi

private  object VipApiFactory : () -> VipApi {
    override fun invoke(): VipApi {
        return VipApi()
    }

}
