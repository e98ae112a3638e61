/*
 * Declares the contract for an HTTP client that holds a Gson instance, a mutable base URL and an
 * OkHttp client, and sends requests whose response body arrives as an Observable string. Common
 * headers, base parameters and POST parameters can each be registered as a fixed map or as a
 * Supplier of a map.
 */
package com.xxx.voice.social.common.im.core.network

import androidx.core.util.Supplier
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.OkHttpClient

abstract class HttpNetworkClient {
    abstract var gson: Gson
    abstract fun getBaseUrl(): String?
    abstract fun setBaseUrl(url: String?)
    abstract val client: OkHttpClient

    /**
     * Emits the raw response text, and the post and get extensions in HttpNetworkClientKt call it
     * with POST and GET.
     */
    abstract fun sendRequest(method: String, url: String, body: Any?): Observable<String>
    abstract fun addCommonHeaders(headers: Map<String, String?>)
    abstract fun addCommonHeaders(headers: Supplier<Map<String, String?>>)
    abstract fun addCommonBaseParameters(params: Map<String, Any?>)
    abstract fun addCommonBaseParameters(params: Supplier<Map<String, Any?>>)
    abstract fun addCommonPostParameters(params: Map<String, Any?>)
    abstract fun addCommonPostParameters(params: Supplier<Map<String, Any?>>)
}
