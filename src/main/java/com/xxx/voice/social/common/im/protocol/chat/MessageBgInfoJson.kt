/*
 * Exposes two optional URL fields of a JSONObject, each delegated with its key and the shared
 * supplier.
 */
package com.xxx.voice.social.common.im.protocol.chat

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.core.util.json.property.jsonStringOrNull
import org.json.JSONObject

class MessageBgInfoJson(val supplier: Supplier<JSONObject>) {
    /**
     * Binds both properties to this one object.
     */
    constructor(data: JSONObject) : this(Supplier { data })

    var backgroundUrl: String? by jsonStringOrNull("background_url", supplier = supplier)
    var chatFrameUrl: String? by jsonStringOrNull("chat_frame_url", supplier = supplier)

}
