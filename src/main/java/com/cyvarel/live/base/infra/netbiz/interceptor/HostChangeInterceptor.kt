/*
 * Redirects each API request to the host that HostWorker currently supplies, changing only the
 * host part of the URL. Scheme, port, path, query and headers are carried over by rebuilding from
 * the original URL and request.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor

import android.text.TextUtils
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.util.log.HyLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 域名智能切换
 *
 *
 */
class HostChangeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val host = url.host
        var newRequest: Request? = null
        try {
            val httpUrlBuilder = url.newBuilder()
            // A null from HostWorker falls back to the request's own host, which then takes the
            // unchanged path below.
            val newHost: String = HostWorker.getApiHost() ?: host

            // Hosts are compared case-insensitively, so "API.x.com" and "api.x.com" count as equal
            // and the request is not rebuilt.
            if (!TextUtils.isEmpty(newHost) && host.compareTo(newHost, ignoreCase = true) != 0) {
                httpUrlBuilder.host(newHost)
                val requestBuilder = request.newBuilder()
                requestBuilder.url(httpUrlBuilder.build())
                newRequest = requestBuilder.build()
            }

        } catch (e: Exception) {
            // An invalid host makes HttpUrl.Builder throw; the error is logged and newRequest
            // stays null, so the original request goes out.
            HyLog.e("Net.Const", "HostChangeInterceptor intercept exception $e")
        }
        return if (newRequest == null) {
            chain.proceed(request)
        } else {
            chain.proceed(newRequest)
        }
    }
}
