package com.cyvarel.live.app.entrance

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockEvent

/**
 * Asks whether the target user can be unblocked: a message from the server is shown as a toast,
 * otherwise the unblock sheet opens. The success handler is built per event so it keeps the
 * target user; errors use one shared handler.
 */
suspend fun MainActivity.annualUserUnblock(event: AnnualUserUnblockEvent) {
    ApiServiceUtil.gAccountApi.unblockCheck(event.targetUserId)
        .getResult()
        .onSuccess(OnGiftGameClickReportEventSuccessHandler(event))
        .onError(OnGiftGameClickReportEventErrorHandler)
}
