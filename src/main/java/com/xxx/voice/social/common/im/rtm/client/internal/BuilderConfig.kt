/*
 * Holds mutable connection settings: the socket URL and Gson come from suppliers that are read
 * when needed, and the request factory stays null unless set.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

import androidx.core.util.Supplier
import com.google.gson.Gson
import com.xxx.voice.social.common.im.core.util.json.gson.GSON
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketRequestFactory

class BuilderConfig {
    var wsUrl: Supplier<String> = Supplier { "" }
    var fromUserId: Long = 0
    var gson: Supplier<Gson> = Supplier { GSON.getGson() }
    var webSocketRequestFactory: Supplier<WebSocketRequestFactory>? = null
}
