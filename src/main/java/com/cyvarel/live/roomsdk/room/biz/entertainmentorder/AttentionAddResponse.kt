/*
 * Follows the host by calling the user API's attention-add endpoint and suspending until its JSON
 * reply arrives.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

import org.json.JSONObject

import rx.schedulers.Schedulers

/**
 * 关注该主播；[source] 为空白时不传来源。
 */
internal suspend fun EntertainmentOrderSheetCoordinator.attentionAddResponse(
    item: EntertainmentOrderHostUiModel,
): JSONObject {
    // Subscribing on Schedulers.io() moves the request off the caller's thread before awaiting it.
    return ApiServiceUtil.gUserApi
        .attentionAdd(item.userId, source.takeIf { it.isNotBlank() })
        .subscribeOn(Schedulers.io())
        .awaitSingle()
}
