/*
 * Provides one shared Ktor HTTP client and the helpers around it for calling the app API. A
 * gray-release check decides per user whether this path is on. Request JSON is built from the
 * caller's parameters plus common header parameters. Responses are split into ret, data and msg.
 * init must run before buildJsonRequest so that headerInfoJson holds the common parameters.
 * Protocol and host are resolved once, when the companion loads, and both httpClient and
 * generateUrl use them. tryParseResponseJson turns ret 1 into a Gson-built T, and any other ret or
 * parse error into a logged Result.failure.
 */
package com.cyvarel.live.base.infra.ktornet

import android.net.Uri
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.base.net.app.crypto.NetworkCrypto
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.json.GsonUtil
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.putAll
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.URLProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

/**
 * All state and functions live in the companion, so callers never need an instance.
 */
class KtorWorker {

    companion object {

        const val TAG: String = "KtorWorker"

        /** 协程对象 **/
        val ktorScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** 公参Json **/
        private val headerInfoJson = JSONObject()

        /** 灰度开关，用于总开关控制 **/
        var masterSwitch: Boolean = false

        /** 是否全部走灰度流程 **/
        var allUsers: Boolean = false

        /** 指定uid走灰度 **/
        var specifiedGrayscaleUserId: MutableSet<Long> = mutableSetOf()

        /** 指定uid后缀走灰度 **/
        var specifiedGrayscaleUserIdSuffix: MutableSet<Int> = mutableSetOf()

        @JvmStatic
        fun available(mid: Long = AccountManager.getInstance().getCurrentUserId()): Boolean {
            // Stays false whenever masterSwitch is off. Otherwise it is true for all users, for an
            // exact uid match, or for a matching last digit. Example: with suffix set {7}, mid
            // 12347 ends in '7', so it returns true.
            var flag = false
            if (masterSwitch) {
                flag = if (allUsers || specifiedGrayscaleUserId.contains(mid)) {
                    true
                } else {
                    // A Long's string form is never empty and ends in a digit even when negative,
                    // so lastOrNull gives a digit that digitToInt accepts.
                    mid.toString().lastOrNull()?.let {
                        val lastSuffix = it.digitToInt()
                        specifiedGrayscaleUserIdSuffix.contains(lastSuffix)
                    } ?: return false
                }
            }
            // Logs the verdict with every switch on each call, so a gray decision can be traced
            // from the log.
            HyLog.d(TAG, "ktorAvailable [$flag], masterSwitch[$masterSwitch]," +
                "allUsers[$allUsers],specifiedGrayscaleUserId[$specifiedGrayscaleUserId]," +
                "specifiedGrayscaleUserIdSuffix[$specifiedGrayscaleUserIdSuffix]", true)
            return flag
        }

        private const val RET_SUCCESS = 1

        /**
         * Only ret 1 counts as success. It is public because the public inline
         * tryParseResponseJson calls it and cannot reach the private constant.
         */
        fun isSuccess(result: Int): Boolean {
            return result == RET_SUCCESS
        }

        /** 网络请求协议 **/
        private val protocol = if (WfEnvApiImpl.isTestEnv()) URLProtocol.HTTP else URLProtocol.HTTPS

        /** 网络请求主机名称 **/
        private val apiHost = HostWorker.apiHost ?: VariantsWorker.apiHost

        /** 网络客户端对象 **/
        val httpClient = HttpClient(Android) {
            // LogLevel.ALL sends the headers and bodies of every call to KtorCustomLogger.
            install(Logging) {
                level = LogLevel.ALL
                logger = KtorCustomLogger()
            }
            install(ContentNegotiation) {
            }
            defaultRequest {
                url {
                    // Qualified with this@Companion because inside url{} a bare protocol names the
                    // URL builder's own property.
                    protocol = this@Companion.protocol
                    host = apiHost
                    // The port follows the protocol: 443 for HTTPS, 80 for HTTP in the test
                    // environment.
                    port = this@Companion.protocol.defaultPort
                }
            }
        }

        /**
         * 每次进程启动范围内将公参所需的默认参数填充一次
         */
        fun init() {
            // Fills the shared header object that buildJsonRequest appends, so this call must come
            // before requests are built.
            WfEnvApiImpl.fillHeaderInfo(headerInfoJson, false)
        }

        /**
         * 构造Json形式的请求参数
         */
        fun buildJsonRequest(paramsMap: Map<String, Any?>): JSONObject? {
            /** 待组装的请求参数Json格式 **/
            val requestParamsJson = JSONObject()

            /** 处理上层业务方传递的请求参数 **/
            paramsMap.entries.forEach {
                // With org.json, putting a null value removes the key, so null parameters are left
                // out of the body.
                requestParamsJson.put(it.key, it.value)
            }

            /** 附加参数 **/
            requestParamsJson.putAll(headerInfoJson)
            // Always returns a fresh object, never null, despite the nullable type.
            return requestParamsJson
        }

        suspend fun <T> executeApiRequest(path: String, paramsMap: Map<String, Any?> = emptyMap()) : Result<T?> =
            runCatching { throw NullPointerException() }
                .onFailure { HyLog.e(TAG, "KtorWorker 请求异常 [${it.message}]", it) }

        fun generateUrl(path: String): String =
            Uri.Builder()
                .scheme(protocol.name)
                .authority(apiHost)
                .encodedPath(path)
                .build().toString()

        /**
         * 对请求Json信息进行签名
         */
        fun signBody(bodyByteArray: ByteArray): String =
            NetworkCrypto.getDefault().generateSign(bodyByteArray)

        /**
         * 解析服务端Json值信息
         */
        @JvmStatic
        fun parseResponseJson(responseStr: String): Triple<Int, JSONObject, String> {
            val rspData = responseStr.toJSONObject()
            // The order ret, data, msg is the order tryParseResponseJson reads back as first,
            // second, third.
            return Triple(first = rspData.obtainInt("ret"),
                second = rspData.obtainJSONObject("data"),
                third = rspData.obtainString("msg"))
        }

        /**
         * 尝试解析服务端Json值信息
         */
        suspend inline fun <reified T> tryParseResponseJson(httpResponse: HttpResponse): Result<T> = httpResponse.bodyAsText().run {
            // The body is read before this try, so only parse and conversion errors land in the
            // catch. The failure message then embeds the raw body text.
            try {
                /** 将响应字符串转换为Json对象 **/
                toJSONObject()
                parseResponseJson(this).let {
                    val ret = it.first
                    val data = it.second
                    val msg = it.third
                    if(isSuccess(ret)) {
                        // The reified T lets T::class.java be taken at the call site. Only the raw
                        // class reaches Gson, so type arguments of T are not seen.
                        val successResult = convertJson2Obj<T>(data)
                        Result.success(successResult).also {
                            HyLog.d(TAG, "KtorWorker 请求成功 [${httpResponse.request.url}] [$successResult]", true)
                        }
                    } else {
                        "KtorWorker 请求失败 [${msg}] [${httpResponse.request.url}]"
                            .apply {
                                HyLog.e(TAG, this, true)
                            }
                            .let {
                                // The server msg and the request URL become the exception message,
                                // so callers can show or log them from Result.
                                Result.failure<T>(Exception(it))
                            }
                    }
                }
            } catch (e: Exception) {
                "KtorWorker 解析数据错误 [${this}] [${e.localizedMessage}] [${httpResponse.request.url}]"
                    .apply {
                        HyLog.e(TAG, this, e, true)
                    }
                    .let {
                        Result.failure<T>(Exception(it))
                    }
            }
        }

        /**
         * 转换Json数据为具体的实例化对象
         */
        @JvmStatic
        inline fun <reified T> convertJson2Obj(tData: JSONObject) : T =
            GsonUtil.newInstance().fromJson(tData.toString(), T::class.java)
    }
}
