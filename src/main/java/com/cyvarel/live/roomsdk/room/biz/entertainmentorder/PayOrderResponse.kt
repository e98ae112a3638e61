/*
 * Places an order for one host service through the coordinator's api, suspending until the pay
 * response single emits.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderPayResponse

/** 为该主播的所选服务下单。 */
internal suspend fun EntertainmentOrderSheetCoordinator.payOrderResponse(
    item: EntertainmentOrderHostUiModel,
    service: EntertainmentOrderServiceUiModel,
): EntertainmentOrderPayResponse {
    // It takes the same userId and service id pair as checkOrderResponse, but nothing here
    // requires the check to run first.
    return api.payOrder(item.userId, service.id).awaitSingle()
}
