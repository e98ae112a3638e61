/*
 * Logs each OkHttp request and response, and writes timed trace lines for the conversation list
 * endpoint. The request body is copied into a Buffer and read as text before the chain proceeds.
 * The whole response body is then buffered and read through a clone, so the body returned to the
 * caller stays unread. For the conversation list path, a start line is followed by a finish line
 * that carries either the header and body-read durations or the failing exception class, which is
 * then rethrown.
 */
package com.xxx.voice.social.common.im.core.network

import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.core.util.log.VscLog
import java.io.IOException
import java.nio.charset.UnsupportedCharsetException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets.UTF_8
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

class NimHttpLogInterceptor : Interceptor {
    companion object {
        const val TAG = "HttpLog.Im"
        private const val CONVERSATION_LIST_PATH = "/api/app/im/v1/conversation_list/list"
        private const val CONVERSATION_TRACE_TAG = "ImConv.Trace"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isConversationListRequest = request.url.encodedPath == CONVERSATION_LIST_PATH
        val traceStartNs = System.nanoTime()
        // The start time in nanoseconds also serves as the id that links the start and finish
        // trace lines of one call.
        val traceId = traceStartNs
        if (isConversationListRequest) {
            HyLog.i(
                CONVERSATION_TRACE_TAG,
                "phase=http_start trace=$traceId result=request method=${request.method} path=$CONVERSATION_LIST_PATH thread=${Thread.currentThread().name}",
                true
            )
        }
        val requestBody = request.body
        // The charset comes from the request content type and falls back to UTF-8 when none is
        // given.
        val requestBuffer = requestBody?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readString(it.contentType()?.charset(UTF_8) ?: UTF_8)
        }
        // Timing starts after the request body has been read, so the logged durations cover only
        // proceed and the body read.
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            if (isConversationListRequest) {
                HyLog.e(
                    CONVERSATION_TRACE_TAG,
                    "phase=http_finish trace=$traceId result=failure error=${e.javaClass.simpleName} " +
                            "durationMs=${elapsedMs(startNs)} path=$CONVERSATION_LIST_PATH",
                    true
                )
            }
            // The same exception is rethrown after logging, so callers see the original failure.
            throw e
        }
        // Measures the time until proceed returns with the response headers.
        val headerDurationMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body!!
        val source = responseBody.source()
        val bodyReadStartNs = System.nanoTime()
        try {
            // Asking for Long.MAX_VALUE bytes pulls the entire body into the source's buffer, so
            // the time to read it can be measured and the full body logged.
            source.request(Long.MAX_VALUE)
        } catch (e: IOException) {
            if (isConversationListRequest) {
                HyLog.e(
                    CONVERSATION_TRACE_TAG,
                    "phase=http_finish trace=$traceId result=failure stage=body error=${e.javaClass.simpleName} " +
                            "durationMs=${elapsedMs(startNs)} path=$CONVERSATION_LIST_PATH",
                    true
                )
            }
            throw e
        }
        val bodyReadDurationMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - bodyReadStartNs)
        if (isConversationListRequest) {
            HyLog.i(
                CONVERSATION_TRACE_TAG,
                "phase=http_finish trace=$traceId result=response status=${response.code} " +
                        "headerDurationMs=$headerDurationMs bodyReadDurationMs=$bodyReadDurationMs " +
                        "totalDurationMs=${elapsedMs(startNs)} path=$CONVERSATION_LIST_PATH",
                true
            )
        }
        val buffer = source.buffer()

        val mediaType = responseBody.contentType()
        // A missing content type yields UTF-8, and an unsupported charset is logged and also
        // replaced by UTF-8.
        val charset = mediaType?.let {
            try {
                it.charset(UTF_8)
            } catch (e: UnsupportedCharsetException) {
                VscLog.e(TAG, e.message)
                UTF_8
            }
        } ?: UTF_8

        // Reading a clone leaves the buffered bytes in place for the caller, and a type such as
        // image/png logs a placeholder instead of its body.
        val responseBuffer =
            if (!mediaType.isPlaintext()) "not support body, media type is $mediaType"
            else buffer.clone().readString(charset)

        val url = request.url
        // A 200 response logs only the request URL and body, while a response such as a 500 also
        // logs the status code, header duration and response body.
        val handledBufferedLog = if (response.code == 200) {
            "req=>[$url],body[$requestBuffer]"
        } else {
            "req=>[$url],body[$requestBuffer]\nresp=>[${response.code}],duration[${headerDurationMs}ms],body[$responseBuffer ]"
        }

        // The log line is written only when VscLog reports that HTTP logging is enabled.
        if (VscLog.getHttpLogAvailable()) {
            HyLog.i(TAG, handledBufferedLog, true)
        }
        return response
    }

    private fun elapsedMs(startNs: Long): Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

    /**
     * A null media type counts as not plain text. Type text, or a subtype containing
     * x-www-form-urlencoded, json, xml or html, matches in any case, so application/json and
     * application/vnd.api+json both count.
     */
    private fun MediaType?.isPlaintext(): Boolean {
        this ?: return false
        if (type == "text") {
            return true
        }
        val subtype = this.subtype
        val lowerCaseSubtype = subtype.lowercase(Locale.getDefault())
        if (lowerCaseSubtype.contains("x-www-form-urlencoded")) {
            return true
        }
        return lowerCaseSubtype.contains("json") ||
            lowerCaseSubtype.contains("xml") ||
            lowerCaseSubtype.contains("html")
    }
}
