/*
 * HTTP error that carries the status code, the request url and the response content, with
 * accessors that read that content as text or as JSON.
 */
package com.xxx.voice.social.common.im.core.network.error

import com.xxx.voice.social.common.im.core.util.json.asJSONObject
import org.json.JSONObject

/**
 * @Desc http客户端错误
 */
open class ClientHttpError constructor(
        /**
         * HTTP错误码
         */
        var statusCode: Int = -1,
        message: String? = null,
        cause: Throwable? = null
): ClientNetworkError(message, cause) {
    /**
     * 请求url
     */
    var url: String? = null
    /**
     * 请求响应内容，文本或者json
     */
    @Transient
    var response: Any? = null

    val responseText: String?
        get() = response?.toString()


    /**
     * A JSONObject stored in response is returned as it is; otherwise its toString text is parsed
     * with asJSONObject, and a null response gives null.
     */
    val responseJson: JSONObject?
        get() = response.takeIf {
            it is JSONObject
        }?.let {
            it as JSONObject
        } ?: responseText?.asJSONObject()


}
