/*
 * Requests a reset of the user's in-room flag and passes the result to singleton handlers that do
 * nothing on either success or failure.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

/**
 * 重置用户在房间内的标识
 */
suspend fun MainActivity.resetUserFlag() {
    ApiServiceUtil.gLiveApi.resetUserInRoomFlag()
            .getResult()
            .onSuccess(ResetUserInRoomFlagSuccess)
            .onError(ResetUserInRoomFlagError)
}
