/*
 * Builds a plain GET request builder for the given URL, adding no extra headers.
 */
package com.xxx.voice.social.common.im.rtm.core.ws

import okhttp3.Request

object DefaultWebSocketRequestFactory : WebSocketRequestFactory {

    override fun createRequest(url: String): Request.Builder {
        return Request.Builder().url(url)
    }

}
