/*
 * Provides a factory function, named like the class, that returns an HttpNetworkClientImpl with
 * its base URL already set. It also adds post and get helpers that send a request and map the body
 * to a JSONObject. Through responseAsJson, a body that is not JSON or has a return code that is
 * not OK reaches subscribers as a ClientResponseError.
 */
@file:JvmName("HttpNetworkClientKt")

package com.xxx.voice.social.common.im.core.network

import com.xxx.voice.social.common.im.core.network.error.ClientResponseError
import com.xxx.voice.social.common.im.core.network.internal.HttpNetworkClientImpl
import com.xxx.voice.social.common.im.core.util.json.asJSONObject
import com.xxx.voice.social.common.im.protocol.chat.isRetCodeOK
import com.xxx.voice.social.common.im.protocol.chat.retCode
import io.reactivex.Observable
import org.json.JSONObject

fun HttpNetworkClient(baseUrl: String): HttpNetworkClient {
    return HttpNetworkClientImpl().apply {
        setBaseUrl(baseUrl)
    }
}

// Parses the response as JSON and fails with ClientResponseError unless the return code is OK.
fun Observable<String>.responseAsJson(url: String? = null): Observable<JSONObject> {
    return this.map { responseBody ->
        val responseJson = responseBody.asJSONObject()
        if (responseJson == null || !responseJson.isRetCodeOK()) {
            // A body that is not JSON gets code -1 and keeps the raw text as its response, while
            // parsed JSON keeps its own code and object.
            throw ClientResponseError(responseJson?.retCode() ?: -1, responseBody).also { it.response = (responseJson ?: responseBody) }
        }
        responseJson
    }
}

fun HttpNetworkClient.post(url: String, body: Any?): Observable<JSONObject> {
    return this.sendRequest("POST", url, body)
        .responseAsJson(url)
}

fun HttpNetworkClient.get(url: String): Observable<JSONObject> {
    return this.sendRequest("GET", url, null)
        .responseAsJson(url)
}
