/*
 * Confirms a billing purchase with the server and turns the outcome into an integer code for a
 * suspending caller. verifyPay suspends on a continuation and starts the Rx confirm request with a
 * 30-second timeout. Every success and error branch goes through resumeOnce, which shares one
 * AtomicBoolean per call so only the first code reaches the continuation. The codes are 0 for
 * status 1; -100 for an empty token, any other status or a non-timeout error; -102 for a timeout;
 * and -103 for a null response.
 */
package com.cyvarel.live.app.biz.pay.own

import com.android.billingclient.api.Purchase
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.util.log.HyLog
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import rx.schedulers.Schedulers

object OwnPayClient {

    /**
     * This is applied through the Rx timeout operator, so a slow confirm reaches the error branch
     * as a TimeoutException and yields -102.
     */
    private const val VERIFY_PAY_TIMEOUT_SECONDS = 30L

    suspend fun verifyPay(purchase: Purchase): Int {
        return suspendCoroutine { c ->
            val purchaseToken = purchase.purchaseToken

            // An empty token cannot be confirmed, so the call resumes at once with -100 and sends
            // no request.
            if (purchaseToken.isEmpty()) {
                HyLog.e("wfGooglePay", "verifyPay -> purchaseToken is empty, purchase[$purchase]", true)
                c.resume(-100)
                return@suspendCoroutine
            }

            // Guards against resuming the continuation more than once
            val wasResumed = AtomicBoolean(false)

            // Missing identifiers fall back to empty strings so the request is still sent, and
            // only the purchase's first product is reported.
            val ownOrderId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
            val originOrderId = purchase.orderId ?: ""
            val payChannel = "googlepay"
            val productId = purchase.products.firstOrNull() ?: ""

            HyLog.d("wfGooglePay", "verifyPay -> start verify, ownOrderId[$ownOrderId], outOrderId[$originOrderId], productId[$productId], timeout[${VERIFY_PAY_TIMEOUT_SECONDS}s]", true)

            ApiServiceUtil.gPayApi.liveOrderConfirm(
                ownOrderId,
                originOrderId,
                payChannel,
                purchaseToken,
                productId
            )
                .timeout(VERIFY_PAY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response == null) {
                            HyLog.e("wfGooglePay", "verifyPay -> response is null, outOrderId[$originOrderId]", true)
                            resumeOnce(wasResumed, c, purchase, -103)
                            return@subscribe
                        }

                        // Only status 1 counts as confirmed, so status 0 and status 2 both map to
                        // -100.
                        val isSuccess = response.status == 1
                        val responseCode = if (isSuccess) 0 else -100

                        if (isSuccess) {
                            HyLog.d("wfGooglePay", "verifyPay -> success, ownOrderId[$ownOrderId], outOrderId[$originOrderId], responseStatus[${response.status}], billingResponseCode[$responseCode], response[$response]", true)
                        } else {
                            HyLog.d("wfGooglePay", "verifyPay -> error, ownOrderId[$ownOrderId], outOrderId[$originOrderId], responseStatus[${response.status}], billingResponseCode[$responseCode], response[$response]", true)
                        }
                        resumeOnce(wasResumed, c, purchase, responseCode)
                    },
                    { error ->
                        val isTimeout = error is TimeoutException
                                || ((error is SocketTimeoutException))
                        // Both the Rx timeout and a socket-level timeout count as TIMEOUT (-102),
                        // and any other failure is reported as -100.
                        val errorType = if (isTimeout) "TIMEOUT" else "NETWORK_ERROR"
                        val errorCode = if (isTimeout) -102 else -100

                        HyLog.e("wfGooglePay", "verifyPay -> error, ownOrderId[$ownOrderId], outOrderId[$originOrderId], errorType[$errorType], errorCode[$errorCode], timeout[${VERIFY_PAY_TIMEOUT_SECONDS}s], msg[$error]", true)
                        resumeOnce(wasResumed, c, purchase, errorCode)
                    }
                )
        }
    }

    private fun resumeOnce(
        wasResumed: AtomicBoolean,
        continuation: Continuation<Int>,
        purchase: Purchase,
        code: Int
    ) {
        // compareAndSet lets only the first caller flip the flag, so a later resume, which would
        // throw on an already resumed continuation, is logged and dropped.
        if (wasResumed.compareAndSet(false, true)) {
            continuation.resume(code)
        } else {
            HyLog.w("wfGooglePay", "verifyPay -> duplicate resume ignored, code[$code], outOrderId[${purchase.orderId}]", true)
        }
    }

}
