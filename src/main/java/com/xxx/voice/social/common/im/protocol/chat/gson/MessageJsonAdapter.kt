/*
 * Lets Gson read and write MessageJson as its underlying JSONObject. Serializing returns the
 * message's json field, deserializing wraps the parsed object in a new MessageJson, and a null on
 * either side yields null instead of an exception.
 */
package com.xxx.voice.social.common.im.protocol.chat.gson

import com.google.gson.GsonBuilder
import com.xxx.voice.social.common.im.core.util.json.gson.JSONObjectLikeAdapter
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import org.json.JSONObject

object MessageJsonAdapter :
    JSONObjectLikeAdapter<MessageJson?>() {

    fun register(builder: GsonBuilder) {
        builder.registerTypeAdapter(MessageJson::class.java, this)
    }

    override fun onSerialize(src: MessageJson?): JSONObject? {
        return src?.json
    }

    override fun onDeserialize(data: JSONObject?): MessageJson? {
        return data?.let { MessageJson(it) }
    }
}
