/*
 * Rewrites each outgoing request before it is sent: it picks scheme and port, adds identity and
 * agent headers, and for POST bodies that are JSON or plain text merges the common fields and
 * signs the request. OnDynamicConfig supplies every per-request value, so the result follows its
 * current state. Signing takes one of two paths: version 2, or any URL that isMustV2 accepts,
 * AES-encrypts the JSON and sends it as application/xcp; any other case sends the JSON as is. In
 * both paths the signed URL string replaces the request URL.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor

import android.text.TextUtils
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.net.app.crypto.NetworkCrypto
import com.cyvarel.live.base.net.util.HttpProvider
import com.cyvarel.live.base.net.util.NetConstant
import com.cyvarel.live.util.log.HyLog
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 请求拦截器
 *
 *
 */
class RequestInterceptor(private val config: OnDynamicConfig) : Interceptor {

    companion object {
        /**
         * Compared with config.getSignVersion(); only version 2 selects the encrypted path, and
         * any other value, including 1, signs with V1.
         */
        const val sCryptoVersion1 = 1
        const val sCryptoVersion2 = 2

        private const val HTTP = "http"

        private const val HTTPS = "https"

        /**
         * HTTPS白名单
         */
        private val HTTPS_WHITE_LIST: List<String> =
            listOf("api.weibo.com", "api.weixin.qq.com", "graph.qq.com")

        /**
         * 是否在HTTPS白名单中
         */
        @JvmStatic
        fun isInHttpsWhiteList(host: String): Boolean {
            // Exact, case-sensitive match against the three listed hosts.
            return HTTPS_WHITE_LIST.contains(host)
        }

        /**
         * 关键路径必须使用加密接口
         */
        fun isMustV2(url: String?): Boolean {
            // A null URL counts as must-encrypt; otherwise the URL must end with one of the six
            // listed paths, so a trailing query string such as "/post/like?x=1" does not match.
            return url?.let {
                return@let it.endsWith("/verifycode/login") ||
                    it.endsWith("/verifycode/register") ||
                    it.endsWith("/review/like") ||
                    it.endsWith("/review/dislike") ||
                    it.endsWith("/post/like") ||
                    it.endsWith("/post/dislike")
            } ?: true
        }

        private const val EnableRecordResponse = false
    }

    /**
     * Gives buildRequest the per-request values; fillPublicHeader writes common fields into the
     * JSON body before it is signed.
     */
    interface OnDynamicConfig {

        /**
         * use https or not
         */
        fun useHttps(): Boolean

        /**
         * 填充公共头部
         */
        fun fillPublicHeader(request: Request, json: JSONObject)

        /**
         * 获取签名版本
         */
        fun getSignVersion(): Int

        /**
         * 获取用户 id
         */
        fun getMid(): Long

        /**
         * 获取app版本号
         */
        fun getAppVersion(): String

        /**
         * 是否支持灰度更新
         */
        fun isSupportGray(): Boolean
    }
    /**
     * Builds "av=<app version>,dt=0", with ",gray=on" added when gray updates are supported.
     */
    private fun createXXcAgent(): String {
        val xxcAgent = StringBuilder()
            .append("av=").append(config.getAppVersion())
            .append(",dt=0")
        if (config.isSupportGray()) {
            xxcAgent.append(",gray=on")
        }
        return xxcAgent.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalUrl = original.url

        // Both branches hand buildRequest a host equal to the request's own host, so the URL keeps
        // its host either way.
        return if (originalUrl.host.equals(WfEnvApiImpl.serverAddress())) {
            chain.proceed(
                buildRequest(
                    chain,
                    original,
                    originalUrl,
                    WfEnvApiImpl.serverAddress()
                ))
        } else {
            chain.proceed(
                buildRequest(
                    chain,
                    original,
                    originalUrl,
                    originalUrl.host
                ))
        }
    }

    private fun buildRequest(
        chain: Interceptor.Chain,
        original: Request,
        originalUrl: HttpUrl,
        host: String
    ): Request {
        // url
        val httpsBuilder = HttpUrl.Builder()
        // Because the whitelist term also needs originalUrl.isHttps, the result is true exactly
        // when the original URL is HTTPS or config.useHttps() returns true.
        val useHttps = isInHttpsWhiteList(host) && originalUrl.isHttps || originalUrl.isHttps || config.useHttps()

        val scheme = if (useHttps) HTTPS else HTTP
        val port = if (useHttps) {
            HttpUrl.defaultPort(HTTPS)
        } else {
            if (originalUrl.port == HttpUrl.defaultPort(HTTPS)) {
                HttpUrl.defaultPort(HTTP)
            } else {
                originalUrl.port
            }
        }
        httpsBuilder.scheme(scheme) // http or https
            .host(host)
            .port(port)
            .encodedUsername(originalUrl.encodedUsername)
            .encodedPassword(originalUrl.encodedPassword)
            .encodedPath(originalUrl.encodedPath)
            .encodedQuery(originalUrl.encodedQuery)
            .encodedFragment(originalUrl.encodedFragment)

        val url = httpsBuilder.build()

        val builder = original.newBuilder()

        // addHeader appends, so a ZYP or X-Xc-Agent header already on the request stays beside the
        // new one; User-Agent is only added when missing.
        builder.addHeader("ZYP","mid=" + config.getMid())
        builder.addHeader("X-Xc-Agent", createXXcAgent())
        if (TextUtils.isEmpty(original.header("User-Agent"))) {
            builder.addHeader("User-Agent", HttpProvider.getInstance().getUserAgent())
        }
        builder.url(url)

        // Only for POST
        if (!original.method.equals("post", ignoreCase = true)) {
            // Requests other than POST keep their body and get only the new URL and headers.
            return builder.build()
        }
        val body = original.body ?: return builder.build()
        // A body without a content type is treated as JSON too; other types such as form or
        // multipart are sent unchanged.
        if (body.contentType() == null || (body.contentType().toString().contains("text/plain") || body
                .contentType().toString().contains("application/json"))
        ) {
            val buffer = Buffer()
            body.writeTo(buffer)
            // Decoded as UTF-8 whatever charset the content type names.
            val postBody = buffer.readUtf8()
            buffer.close()

            // JSON(Append the Fixed Param for Each Request)
            try {
                val json: JSONObject =
                    if (TextUtils.isEmpty(postBody)) JSONObject() else JSONObject(postBody)
                config.fillPublicHeader(original, json)

                // request json
                val params = json.toString()
                val content = params.toByteArray(NetConstant.UTF8)

                val sign: String
                val newBody: RequestBody
                // Encryption runs when version 2 is configured or the rebuilt URL is a
                // must-encrypt path, whatever the configured version.
                if (config.getSignVersion() == sCryptoVersion2 || isMustV2(url.toString())) {
                    val data = NetworkCrypto.getDefault().encodeAES(content)
                    sign = NetworkCrypto.getDefault().signUrl(url.toString(), data)
                    // The signed string from NetworkCrypto becomes the whole request URL,
                    // replacing the URL set above.
                    builder.url(sign)
                        .addHeader(
                            "X-Xc-Proto-Req",
                            NetworkCrypto.getDefault().getProtocolKey()
                        )
                    newBody = data.toRequestBody("application/xcp".toMediaTypeOrNull())
                } else {
                    sign = NetworkCrypto.getDefault().signUrlV1(url.toString(), content)
                    builder.url(sign)
                    newBody = content.toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull())
                }

                builder.addHeader("Request-Type", "text/json")
                // The body is only replaced once signing has finished; a JSONException, e.g. from
                // a body that is not valid JSON, skips this, and the request keeps its original
                // body and the unsigned URL.
                builder.post(newBody)
                recordRequest(sign, json)
            } catch (e: JSONException) {
                HyLog.d("RequestInterceptor", "buildRequest JSONException:" + e.message)
            }
        }
        return builder.build()
    }

    private fun recordRequest(sign: String, params: JSONObject) {}
}
