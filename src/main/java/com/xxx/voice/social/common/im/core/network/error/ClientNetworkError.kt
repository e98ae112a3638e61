package com.xxx.voice.social.common.im.core.network.error

/**
 * @Desc 客户端网络错误: base of the HTTP and response errors the IM HTTP client emits.
 */
open class ClientNetworkError constructor(
        message: String? = null,
        cause: Throwable? = null
) : Exception(message, cause)
