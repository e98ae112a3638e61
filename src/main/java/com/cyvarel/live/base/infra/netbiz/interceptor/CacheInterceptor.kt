/*
 * Serves requests from the HTTP cache when the device is offline and sends them to the network
 * unchanged otherwise. The offline check runs on each call, so connectivity is tested again for
 * every request.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor

import com.cyvarel.live.base.net.receiver.NetworkMonitor
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 *
 * @ClassName  CacheInterceptor
 * @Description 缓存拦截器
 *
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = if (!NetworkMonitor.isNetworkConnected()) {
            // Offline, only-if-cached with a seven-day max-stale lets OkHttp return a cached copy
            // up to a week past expiry; with nothing cached, OkHttp answers with a 504 instead of
            // reaching the network.
            val cacheControl = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(7, TimeUnit.DAYS)
                .build()
            chain.request()
                .newBuilder()
                .cacheControl(cacheControl)
                .build()
        } else {
            chain.request()
        }
        val response = chain.proceed(request)
        return response
            .newBuilder()
            .build()
    }

}
