/*
 * Fetches the room start configuration by POSTing a JSON body built from a fixed parameter map,
 * then maps the reply to a Result. KtorWorker supplies the request JSON, the URL, the body
 * signature, the shared HTTP client and the response parsing. This class only orders those calls
 * and decodes the data field with Gson. A body that is not JSON, or a non-success code, becomes a
 * failure with a logged message. Network errors and cancellation are caught by the outer handler
 * instead.
 */
package com.cyvarel.live.base.biz.room.ktornet

import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.roomsdk.bean.room.LiveStartConfigJson
import com.cyvarel.live.util.json.GsonUtil
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class KtorServiceImpl : KtorService {

    override suspend fun fetchRoomStartConfig(): Result<LiveStartConfigJson> {
        val params = mapOf(
            "sdk_type" to 1,
        )
        return try {
            // ensureActive throws CancellationException if the caller was cancelled, and the outer
            // catch turns it into Result.failure rather than letting it propagate.
            coroutineContext.ensureActive()
            val json = KtorWorker.buildJsonRequest(params)
            val url = KtorWorker.generateUrl("/live/room/start_config")
            HyLog.d("KtorWorker", "KtorWorker 请求 url:[$url] mergedJson:[$json]", true)
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setBody(json.toString())
            // The request body is signed and the signature is sent as a query parameter
            builder.parameter("sign", KtorWorker.signBody(json.toString().toByteArray(Charsets.UTF_8)))
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, KtorWorker.httpClient).execute()
            // A second check after execute, so a caller cancelled during the network wait gets a
            // failure before the body is read and parsed.
            coroutineContext.ensureActive()
            val text = response.bodyAsText()
            try {
                // The result is discarded; this only validates the text, so non-JSON replies throw
                // here and land in the inner catch as a parse error.
                text.toJSONObject()
                val (code, data, msg) = KtorWorker.parseResponseJson(text)
                if (KtorWorker.isSuccess(code)) {
                    // data is turned back into a string so Gson can decode it into
                    // LiveStartConfigJson.
                    val config = GsonUtil.newInstance().fromJson(data.toString(), LiveStartConfigJson::class.java)
                    HyLog.d("KtorWorker", "KtorWorker 请求成功 [${response.request.url}] [$config]", true)
                    Result.success(config)
                } else {
                    val message = "KtorWorker 请求失败 [$msg] [${response.request.url}]"
                    HyLog.e("KtorWorker", message, true)
                    Result.failure(Exception(message))
                }
            } catch (e: Exception) {
                val message = "KtorWorker 解析数据错误 [$text] [${e.localizedMessage}] [${response.request.url}]"
                HyLog.e("KtorWorker", message, e, true)
                Result.failure(Exception(message))
            }
        } catch (e: Throwable) {
            HyLog.e("KtorWorker", "KtorWorker 请求异常 [${e.message}]", e)
            Result.failure(e)
        }
    }

}
