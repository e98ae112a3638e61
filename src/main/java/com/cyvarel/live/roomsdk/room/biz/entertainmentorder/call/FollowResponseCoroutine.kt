package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

import org.json.JSONObject

import rx.schedulers.Schedulers

/**
 * Sends attentionAdd for the peer's mid on the io scheduler, suspending until its single result.
 */
internal suspend fun followResponseCoroutine(call: OrderCallRemoteSource.Call): JSONObject {
    return ApiServiceUtil.gUserApi.attentionAdd(call.value.peerMid)
        .subscribeOn(Schedulers.io())
        .awaitSingle()
}
