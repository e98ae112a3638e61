/*
 * Builds and sends HTTP requests on the IO scheduler, first resolving the given URL against an
 * optional base URL and applying the registered common headers. For methods that allow a body, it
 * merges the caller's body with common post parameters and a nested base_params object, sends the
 * result as JSON and signs the URL over those same bytes. Common headers and parameters are
 * registered through the add methods as fixed maps or suppliers. Their suppliers are queried again
 * for every request.
 */
package com.xxx.voice.social.common.im.core.network.internal

import androidx.core.util.Supplier

import com.google.gson.Gson
import com.cyvarel.live.base.net.app.crypto.NetworkCrypto
import com.cyvarel.live.base.net.util.NetConstant
import com.cyvarel.live.util.network.NetworkHelper
import com.xxx.voice.social.common.im.core.network.HttpNetworkClient
import com.xxx.voice.social.common.im.core.network.common.CommonHttpClient
import com.xxx.voice.social.common.im.core.util.json.asJSONObject
import com.xxx.voice.social.common.im.core.util.json.gson.GSON

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

class HttpNetworkClientImpl : HttpNetworkClient() {
    companion object {
        const val TAG = "ImChat.HttpClient"

        private val MIME_JSON = "application/json; charset=utf-8".toMediaType()
        private const val PARAMS_BASE_PARAMS = "base_params"
    }

    override val client: OkHttpClient by lazy {
        NetworkHelper.getStandardOkHttpClient(
            CommonHttpClient.getDefault().getHttpClient().newBuilder()
        )
    }
    private var mGson: Gson? = null
    private var mBaseUrl: HttpUrl? = null
    private val mBodyParameters: CommonParametersSupplier<Any> by lazy {
        CommonParametersSupplier()
    }
    private val mBodyBaseParameters: CommonParametersSupplier<Any> by lazy {
        CommonParametersSupplier()
    }
    private val mCommonHeaders: CommonParametersSupplier<String> by lazy {
        CommonParametersSupplier()
    }
    private val mHttpClient by lazy { CommonHttpClient.create(client) }

    override fun getBaseUrl(): String? = mBaseUrl?.toString()

    override fun setBaseUrl(url: String?) {
        // A null or empty value clears the base URL, and so does a string that cannot be parsed as
        // an HTTP URL; later requests then use their URL unchanged.
        mBaseUrl = if (url.isNullOrEmpty()) null else url.toHttpUrlOrNull()
    }

    /**
     * Until a value is assigned, the shared GSON instance is returned.
     */
    override var gson: Gson
        get() = mGson ?: GSON.getGson()
        set(value) {
            mGson = value
        }

    override fun addCommonBaseParameters(params: Map<String, Any?>) {
        mBodyBaseParameters.add(params)
    }

    override fun addCommonBaseParameters(params: Supplier<Map<String, Any?>>) {
        mBodyBaseParameters.add(params)
    }

    override fun addCommonPostParameters(params: Supplier<Map<String, Any?>>) {
        mBodyParameters.add(params)
    }

    override fun addCommonPostParameters(params: Map<String, Any?>) {
        mBodyParameters.add(params)
    }

    override fun addCommonHeaders(headers: Map<String, String?>) {
        mCommonHeaders.add(headers)
    }

    override fun addCommonHeaders(headers: Supplier<Map<String, String?>>) {
        mCommonHeaders.add(headers)
    }

    override fun sendRequest(
        method: String,
        url: String,
        body: Any?
    ): Observable<String> {
        return Observable.just(url).subscribeOn(Schedulers.io())
            .map { mBaseUrl?.resolve(it)?.toString() ?: it }
            .flatMap { url ->
                Request.Builder().apply {
                    // Headers are added before the branch, so requests with and without a body
                    // both carry them.
                    collectHeaders(this)
                    // Methods that permit no body, such as GET, are sent without a body and
                    // without URL signing.
                    if (!CommonHttpClient.permitsRequestBody(method)) {
                        method(method, null)
                        url(url)
                        return@apply
                    }
                    // The JSON text is built once, so the body sent and the bytes signed are
                    // identical.
                    val json = collectJsonBody(body).toString()
                    method(method, RequestBody.create(MIME_JSON, json))
                    // The request URL is signed over the JSON body bytes
                    url(NetworkCrypto.getDefault().signUrlV1(url, json.toByteArray(NetConstant.UTF8)))
                }.run {
                    mHttpClient.sendRequest(build()) // 发送请求
                }
            }
    }

    private fun collectJsonBody(body: Any?): JSONObject {
        // A JSONObject body is used as is; any other non-null body is converted through its
        // toString(); if that yields null, an empty object is used.
        val json: JSONObject = body.run {
            (this as? JSONObject)
                ?: this?.toString()?.asJSONObject()
                ?: JSONObject()
        }
        for ((key, value) in mBodyParameters.get()) {
            if (null == value) continue
            // Keys the caller already set take precedence over common post parameters, and null
            // common values are skipped.
            if (json.has(key)) continue
            json.put(key, JSONObject.wrap(value))
        }
        // An existing base_params object in the body is reused rather than replaced.
        var parametersBase = json.optJSONObject(PARAMS_BASE_PARAMS)
        if (null == parametersBase) {
            parametersBase = JSONObject()
            json.put(PARAMS_BASE_PARAMS, parametersBase)
        }
        for ((key, value) in mBodyBaseParameters.get()) {
            if (null == value) continue
            // Unlike post parameters, common base parameters overwrite same-named keys already
            // present in base_params.
            parametersBase.put(key, JSONObject.wrap(value))
        }
        return json
    }

    private fun collectHeaders(request: Request.Builder) {
        val params = mCommonHeaders.get()
        if (params.isEmpty()) return
        for ((key, value) in params) {
            // Entries with an empty key or a null or empty value are skipped; runCatching drops
            // any header OkHttp rejects, such as one with illegal characters, without failing the
            // request.
            if (key.isEmpty() || value.isNullOrEmpty()) continue
            runCatching { request.header(key, value!!) }
        }
    }
}
