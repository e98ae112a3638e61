/*
 * Sends the gaid and adid to the server through AdjustApi, then logs the outcome through the
 * shared success and failure callback objects.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.app.infra.adjust.api.AdjustApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess

// 向服务端上报 Adjust 的 gaid/adid。
internal suspend fun reportAdjustForServer(gaid: String, adid: String) {
    AdjustApi().clientReport("YOUR_ADJUST_APP_TOKEN", gaid, adid)
        .getResult()
        .onSuccess(ClientReportSuccess)
        .onError(ClientReportFailure)
}
