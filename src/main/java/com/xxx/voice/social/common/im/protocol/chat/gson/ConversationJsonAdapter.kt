/*
 * Lets Gson read and write ConversationJson by its wrapped org.json object. register binds this
 * object to ConversationJson, writing hands over the instance's json field, reading wraps the
 * incoming JSONObject in a new ConversationJson, and null stays null both ways.
 */
package com.xxx.voice.social.common.im.protocol.chat.gson

import com.google.gson.GsonBuilder
import com.xxx.voice.social.common.im.core.util.json.gson.JSONObjectLikeAdapter
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson
import org.json.JSONObject

object ConversationJsonAdapter :
    JSONObjectLikeAdapter<ConversationJson?>() {

    fun register(builder: GsonBuilder) {
        builder.registerTypeAdapter(ConversationJson::class.java, this)
    }

    override fun onSerialize(src: ConversationJson?): JSONObject? {
        return src?.json
    }

    override fun onDeserialize(data: JSONObject?): ConversationJson? {
        return data?.let { ConversationJson(it) }
    }
}
