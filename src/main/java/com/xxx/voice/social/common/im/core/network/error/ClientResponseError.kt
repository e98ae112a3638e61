/*
 * Error for a response whose HTTP status is always reported as 200 but whose content holds its own
 * failure code.
 */
package com.xxx.voice.social.common.im.core.network.error

/**
 * @Desc 客户端响应值错误
 */
open class ClientResponseError constructor(
        /**
         * HTTP响应内码
         */
        var code: Int = -1,
        message: String? = null,
        cause: Throwable? = null
): ClientHttpError(statusCode = 200, message, cause) {

    /**
     * ret and errorCode both read and write code, so setting either one changes all three.
     */
    var ret : Int
        get() = code

        set(value) {code = value}

    var errorCode : Int
        get() = code

        set(value) {code = value}
}
