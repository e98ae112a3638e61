/*
 * Fetches trade info from the gift API. A successful result goes to TicketsUpdater, which stores
 * the ticket count, and a failure goes to TradeInfoErrorLogger.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

private suspend fun requestTradeInfo() {
    ApiServiceUtil.gGiftApi.getTradeInfo()
        .getResult()
        .onSuccess(TicketsUpdater)
        .onError(TradeInfoErrorLogger)
}
