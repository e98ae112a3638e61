/*
 * Runs the order check for a host and one of its services through the coordinator's api,
 * suspending on the Rx single.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderCheckResponse

internal suspend fun EntertainmentOrderSheetCoordinator.checkOrderResponse(
    item: EntertainmentOrderHostUiModel,
    service: EntertainmentOrderServiceUiModel,
): EntertainmentOrderCheckResponse {
    // The host's userId is paired with the service id, and no scheduler is set here.
    return api.checkOrder(item.userId, service.id).awaitSingle()
}
