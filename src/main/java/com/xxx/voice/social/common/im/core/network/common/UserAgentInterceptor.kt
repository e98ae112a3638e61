/*
 * Sets the User-Agent header to CommonHttpClient.userAgent() on each request that passes through
 * the chain.
 */
package com.xxx.voice.social.common.im.core.network.common

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor: Interceptor {

    /**
     * This is computed once per interceptor instance, on the first request.
     */
    private val userAgent by lazy { CommonHttpClient.userAgent() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        try {
            // header() replaces any User-Agent the request already had.
            requestBuilder.header("User-Agent", userAgent)
        } catch (e: Exception) {
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}
