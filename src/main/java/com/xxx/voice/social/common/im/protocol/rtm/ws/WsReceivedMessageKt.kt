/*
 * Keeps an optional Gson in a message's customTags, keyed by the Gson class. bodyAs decodes the
 * string body with that Gson and falls back to the shared GSON when none was set.
 */
@file:JvmName("WsReceivedMessageKt")

package com.xxx.voice.social.common.im.protocol.rtm.ws

import com.google.gson.Gson
import com.xxx.voice.social.common.im.core.util.json.gson.GSON
import com.xxx.voice.social.common.im.core.util.json.gson.parseObject

var WsReceivedMessageData.gson: Gson?
    get() = customTags[Gson::class.java] as? Gson
    set(value) {
        customTags[Gson::class.java] = value
    }

fun <T> WsReceivedMessageData.bodyAs(clazz: Class<T>): T? {
    // A null or empty body returns null without calling the parser.
    return if (body.isNullOrEmpty()) {
        null
    } else {
        with(gson ?: GSON.getGson()) {
            parseObject(this@bodyAs.body, clazz)
        }
    }
}
