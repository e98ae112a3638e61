/*
 * Stops requests before they reach the network when NetConnectManager reports no connection, and
 * answers them with a locally built response. Online, the request passes through untouched.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor

import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.base.R_2
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 *
 * @ClassName  CheckConnectedInterceptor
 * @Description No internet connection
 *
 */
class CheckConnectedInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return if (NetConnectManager.isConnected()) {
            /* has network */
            chain.proceed(chain.request())
        } else {
            // Each VolcReport call gets this interceptor's name as its source label; the calls run
            // before the fake response is built, once per blocked request.
            VolcReport.resetColdStartRecord("CheckConnectedInterceptor")
            VolcReport.releaseEnterRoomEvent("CheckConnectedInterceptor")
            VolcReport.releaseMiniCardExposureEvent("CheckConnectedInterceptor")
            // The caller gets a response with code 601, not an IOException; the same localized
            // network-error text is the status message and a text/html body. OkHttp's builder
            // needs request, protocol and message set, or build() throws.
            Response.Builder()
                .code(601)
                .protocol(Protocol.HTTP_2)
                .message(R_2.string.feedback_error_network.getToLocalString())
                .body(R_2.string.feedback_error_network.getToLocalString()
                    .toResponseBody("text/html;charset=utf-8".toMediaType()))
                .request(chain.request())
                .build()
        }
    }
}
