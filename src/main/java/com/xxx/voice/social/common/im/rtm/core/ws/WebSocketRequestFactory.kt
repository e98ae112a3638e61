package com.xxx.voice.social.common.im.rtm.core.ws

import okhttp3.Request

interface WebSocketRequestFactory {

    /**
     * Returns a builder so the caller can finish the request.
     */
    fun createRequest(url: String): Request.Builder

}
