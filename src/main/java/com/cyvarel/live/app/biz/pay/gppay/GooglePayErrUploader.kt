/*
 * Turns billing response codes into readable labels and reports billing failures to the app's own
 * server. Both upload entry points produce a code and a message and pass them to `uploadPayErr`,
 * which adds caller information and sends them on a coroutine. `parseCodeMeaning` is also used by
 * `GooglePayClient` when logging product queries. The object keeps no state beyond its constants.
 */
package com.cyvarel.live.app.biz.pay.gppay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.cyvarel.live.app.biz.acct.LoginEntranceActivity
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object GooglePayErrUploader {

    private const val ERR_CODE_BILLING_SERVICE_DISCONNECTED = "6"
    private const val ERR_MSG_BILLING_SERVICE_DISCONNECTED = "Billing Service Disconnected"

    private const val PAY_TYPE_GOOGLE = "googlepay"

    const val TAG = "payErrUpload"

    /**
     * 构建统一错误消息字符串，并打印日志。
     * 格式：stage=..., code=..., meaning=..., debugMsg=...
     *
     * @param stage    阶段说明（如 onBillingSetupFinished）
     * @param code     Google Play 返回码或本地自定义码
     * @param debugMsg 调试信息（可选）
     */
    fun buildAndLogBillingError(stage: String, code: Int, debugMsg: String? = null): String {
        // For example, `("x", -3, null)` returns `"stage=x, code=-3, meaning=SERVICE_TIMEOUT,
        // debugMsg=null"`, and the same text is written to the error log.
        val errMsg = "stage=$stage, code=$code, meaning=${parseCodeMeaning(code)}, debugMsg=$debugMsg"
        // 控制台/文件日志：错误级别 + writeToFile=true，方便安卓端排查&拉取
        HyLog.e(TAG, "billing_error -> $errMsg", true)
        return errMsg
    }

    /**
     * Null and any code not listed here map to `UNKNOWN`, so the result is never null.
     */
    fun parseCodeMeaning(code: Int?): String {
        return when (code) {
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            -3 -> "SERVICE_TIMEOUT"
            BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
            -102 -> "VERIFY_TIMEOUT"
            -100 -> "VERIFY_ERROR"
            -101 -> "VERIFY_REPEAT"
            -103 -> "VERIFY_RESPONSE_IS_NULL"
            else -> "UNKNOWN"
        }
    }

    /**
     * Upload billing setup result error
     */
    fun uploadBillingSetupFinishedErr(ownOrderId: String, billingResult: BillingResult) {
        // The server receives the raw response code as a string, while the message is the
        // formatted text, which is also logged locally.
        val errCode = billingResult.responseCode
        val errMsg = buildAndLogBillingError("onBillingSetupFinished", billingResult.responseCode, billingResult.debugMessage)
        uploadPayErr(ownOrderId, errCode.toString(), errMsg)
    }

    /**
     * Upload billing disconnected
     */
    fun uploadBillingServiceDisconnectedErr(ownOrderId: String) {
        // Sends a fixed code and message without going through `buildAndLogBillingError`, so this
        // failure gets no `billing_error` log line before the upload.
        uploadPayErr(ownOrderId, ERR_CODE_BILLING_SERVICE_DISCONNECTED, ERR_MSG_BILLING_SERVICE_DISCONNECTED)
    }

    /**
     * 上报google pay异常信息
     *
     * @param ownOrderId 自己服务器的订单号
     * @param errCode 错误code
     * @param errMsg 错误描述
     */
    private fun uploadPayErr(ownOrderId: String, errCode: String, errMsg: String) {
        //加上调用方信息
        val errMsg = "$errMsg, extMsg:[${LoginEntranceActivity.getExtraMessage(GooglePayErrUploader::class.java.simpleName)}]"
        // When no lifecycle scope is available, nothing is sent and nothing is logged.
        getLifecycleCoroutineScope()?.launch {
            // A successful upload is logged without the file flag, while a failure is logged with
            // it, so only failures reach the written log.
            ApiServiceUtil.gPayApi.payErrUpload(payType = PAY_TYPE_GOOGLE, orderId = ownOrderId, errCode = errCode, errMsg = errMsg).getResult()
                .onSuccess {
                    HyLog.e(TAG, "report google pay err info success!")
                }.onError {
                    HyLog.e(TAG, "report google pay err info failed!:err:${it.message}", true)
                }
        }
    }

}
