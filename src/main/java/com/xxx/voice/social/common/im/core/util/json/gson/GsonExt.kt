/*
 * Gson helpers that turn any value into org.json objects or arrays through a JSON string, plus
 * typed parse wrappers.
 */
package com.xxx.voice.social.common.im.core.util.json.gson

import com.google.gson.Gson
import com.xxx.voice.social.common.im.core.util.json.asJSONArray
import com.xxx.voice.social.common.im.core.util.json.asJSONObject
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type

fun Gson.toJSONObject(source: Any?): JSONObject? {
    // org.json values are already JSON text through toString, so they skip Gson. A mismatched
    // shape or a parse failure yields null.
    val json = if (source is JSONObject || source is JSONArray) source.toString() else toJson(source)
    return json.asJSONObject()
}

fun Gson.toJSONArray(source: Any?): JSONArray? {
    val json = if (source is JSONObject || source is JSONArray) source.toString() else toJson(source)
    return json.asJSONArray()
}

fun <T> Gson.parseObject(json: String?, clazz: Class<T>?): T {
    return fromJson(json, clazz)
}

fun <T> Gson.parseObject(json: String?, type: Type?): T {
    return fromJson(json, type)
}
