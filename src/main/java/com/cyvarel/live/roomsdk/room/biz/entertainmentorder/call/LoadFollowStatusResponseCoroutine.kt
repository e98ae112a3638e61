package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

import rx.schedulers.Schedulers

/**
 * Calls accountInit for the peer's mid with "user_detail" on the io scheduler, suspending for the
 * single result.
 */
internal suspend fun loadFollowStatusResponseCoroutine(call: OrderCallRemoteSource.Call): MemberJson {
    return ApiServiceUtil.gAccountApi.accountInit(call.value.peerMid, "user_detail")
        .subscribeOn(Schedulers.io())
        .awaitSingle()
}
