/*
 * Asks the user API whether the host is already followed, suspending until the raw JSON reply
 * arrives for the caller to parse.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

import org.json.JSONObject

import rx.schedulers.Schedulers

/** 查询是否已关注该主播。 */
internal suspend fun EntertainmentOrderSheetCoordinator.attentionHadResponse(
    item: EntertainmentOrderHostUiModel,
): JSONObject {
    // This uses the same io-scheduler subscription as the follow call and is keyed only by userId.
    return ApiServiceUtil.gUserApi
        .attentionHad(item.userId)
        .subscribeOn(Schedulers.io())
        .awaitSingle()
}
