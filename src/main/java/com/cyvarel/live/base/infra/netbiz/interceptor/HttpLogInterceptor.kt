/*
 * Logs each HTTP exchange: the request URL, body and headers, plus the response code, timing and
 * body for failures. The request body is copied before the call; the response body is fully
 * buffered and read from a clone, so later readers still get all of it. What is logged depends on
 * the response code, on the "ret" field in a JSON body and on login state. Exceptions are logged
 * with a short stack trace, reported to VolcReport and rethrown.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor

import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.net.util.NetConstant
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.LogMgr
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 *
 * @ClassName  HttpLogInterceptor
 * @Description HttpLog拦截器
 *
 */
class HttpLogInterceptor : Interceptor {

    companion object {
        const val TAG = "HttpLog.Def"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalRequestBody = originalRequest.body
        var originalRequestBodyStr: String? = null
        // writeTo copies the body into a local buffer for logging; the real body is still sent
        // later by chain.proceed.
        if (originalRequestBody != null) {
            val buffer = Buffer()
            originalRequestBody.writeTo(buffer)
            
            // A content type without a charset parameter, or no content type at all, falls back to
            // NetConstant.UTF8.
            val charset = originalRequestBody.contentType()?.charset(NetConstant.UTF8) ?: NetConstant.UTF8
            originalRequestBodyStr = buffer.readString(charset)
        }
        var receiveResponseTime: Long = 0
        val url = originalRequest.url
        var originalResponse: Response? = null
        val startRequestTime = System.nanoTime()
        var startBodyStringCallTime: Long = 0
        try {
            val response = chain.proceed(originalRequest)
            originalResponse = response
            // Measures only the time until proceed returns (headers received), in milliseconds;
            // body download time is not included.
            receiveResponseTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startRequestTime)

            // A null body throws here, and the catch below logs it and rethrows.
            val responseBody = response.body!!
            val source = responseBody.source()

            startBodyStringCallTime = System.nanoTime()
            // Loads the whole body into the source's buffer without consuming it, so downstream
            // code still reads the complete body.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val bodyStringCallSpendTime =
                TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startBodyStringCallTime)
            val buffer = source.buffer

            var charset: Charset? = NetConstant.UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // An unsupported charset name is logged and charset stays UTF8.
                    charset = contentType.charset(NetConstant.UTF8)
                } catch (e: UnsupportedCharsetException) {
                    HyLog.e(TAG, e.message, true)
                }
            }

            val bodyString: String
            // Binary or unknown types are not decoded; a placeholder naming the media type is
            // logged instead.
            if (!isPlaintext(contentType)) {
                bodyString = "not support body, media type is [$contentType]"

            } else {
                // Reading the clone leaves the source buffer intact; reading buffer directly would
                // drain the body the caller later reads.
                val clone = buffer.clone()
                bodyString = clone.readString(charset!!)
            }

            val code = response.code

            // 请求成功
            val msg: String
            // For 200 only the request side and duration are logged; the response body is left
            // out.
            if (code == 200) {
                val headersStr = originalRequest.headers.toMultimap().toString()
                msg =
                    "req->url[$url],body[$originalRequestBodyStr],header[$headersStr],duration[${receiveResponseTime}ms]"

            } else {
                // 业务错误(HTTP错误, 非业务错误)
                var retCode = 0
                try {
                    // A body that is not JSON or has no int "ret" leaves retCode at 0 and takes
                    // the HTTP-error branch.
                    retCode = bodyString.toJSONObject().obtainInt("ret")
                } catch (_: Exception) {
                }
                // Both error messages hold the same fields; the HTTP-error one marks the code with
                // a skull so the two cases can be told apart in logs.
                if (retCode == 1) { // 按业务返回异常
                    val headersStr = originalRequest.headers.toMultimap().toString()
                    msg =
                        "req->url[$url],body[$originalRequestBodyStr],header[$headersStr]" +
                            "\nresp->code[${response.code}],duration[${receiveResponseTime}ms],body[$bodyString]"

                } else { // 按HTTP错误返回异常(网络异常 or HTTP异常)
                    val headersStr = originalRequest.headers.toMultimap().toString()
                    msg =
                        "req->url[$url],body[$originalRequestBodyStr],header[$headersStr]" +
                            "\nresp->💀code[${response.code}],duration[${receiveResponseTime}ms],body[$bodyString]"
                }

                // Logged-out users are always logged; logged-in users only when the URL lacks
                // "stat/action" and LogMgr.available accepts the current user id.
                if (!AccountManager.getInstance().isLogin) {
                    HyLog.i(TAG, msg, true)
                } else if (!url.toString().contains("stat/action") && LogMgr.available(
                        AccountManager.getInstance().getCurrentUserId()
                    )
                ) {
                    HyLog.i(TAG, msg, true)
                }

                // Non-200 responses return here, so the block below runs only for code 200.
                return response
            }

            if (!AccountManager.getInstance().isLogin) {
                HyLog.i(TAG, msg, true)
            } else if (!url.toString().contains("stat/action") && LogMgr.available(
                    AccountManager.getInstance()
                        .getCurrentUserId()
                )
            ) {
                HyLog.i(TAG, msg, true)
            }

            // originalResponse is the same object as response, returned with its body still fully
            // readable.
            return originalResponse
        } catch (e: Exception) {
            // Catches failures from proceed and from the logging steps alike; at most the first 20
            // stack frames go into the message.
            val stacktraceAtPosition = e.stackTrace.take(20).joinToString("\n") { "    at $it" }
            val headersStr = originalRequest.headers.toMultimap().toString()
            val msg = """
StartRequest->url[$url],body[$originalRequestBodyStr],header[$headersStr]
ReceiveResponse->💥code[${originalResponse?.code ?: -1}],cuz [${e.message}]
Stacktrace:
$stacktraceAtPosition
    """.trimIndent()
            VolcReport.resetColdStartRecord("HttpLogInterceptor_OnException")
            VolcReport.releaseEnterRoomEvent("HttpLogInterceptor_OnException")
            VolcReport.releaseMiniCardExposureEvent("HttpLogInterceptor_OnException")
            HyLog.e(TAG, msg, true)
            // Rethrowing keeps the failure visible to callers exactly as OkHttp raised it.
            throw e
        }
    }

    private fun isPlaintext(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        if (mediaType.type == "text") {
            return true
        }
        val subtype = mediaType.subtype.lowercase(Locale.getDefault())
        return subtype.contains("x-www-form-urlencoded") ||
            subtype.contains("json") ||
            subtype.contains("xml") ||
            subtype.contains("html")
    }
}
