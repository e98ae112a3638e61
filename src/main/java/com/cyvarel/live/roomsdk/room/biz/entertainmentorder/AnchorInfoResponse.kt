/*
 * Fetches a host row's anchor info by suspending on the coordinator's api single.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderAnchorInfoResponse

internal suspend fun EntertainmentOrderSheetCoordinator.anchorInfoResponse(
    item: EntertainmentOrderHostUiModel,
): EntertainmentOrderAnchorInfoResponse {
    // Only the host's userId is sent; no other field of the row is used.
    return api.getAnchorInfo(item.userId).awaitSingle()
}
