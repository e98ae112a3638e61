/*
 * Kotlin extensions over org.json that parse strings to null on failure, copy and merge objects,
 * and convert objects and arrays into mutable Kotlin maps and lists. Conversion can recurse into
 * nested values.
 */
package com.xxx.voice.social.common.im.core.util.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun String.asJSONObject(): JSONObject? {
    // An empty string gives null without trying a parse. Any parse exception also gives null.
    if (isEmpty()) {
        return null
    }
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        null
    }
}

fun JSONObject.deepCopy(): JSONObject {
    val json = toString()
    // Falls back to an empty object if the reparse fails.
    return json.asJSONObject() ?: JSONObject()
}

fun String.asJSONArray(): JSONArray? {
    if (isEmpty()) {
        return null
    }
    return try {
        JSONArray(this)
    } catch (e: Exception) {
        null
    }
}

fun JSONObject.isEmpty() = length() == 0

fun JSONObject.isNotEmpty() = length() > 0

fun JSONObject.containsKey(name: String?) = has(name)

fun JSONObject.size() = length()

/**
 * Puts [value] under [name] if there's no value, or only an empty one, attached to [name].
 */
@Throws(JSONException::class)
fun JSONObject.putIfAbsent(name: String, value: Any?) {
    // isNull is true both for missing keys and for JSONObject.NULL. optString catches values whose
    // string form is empty.
    if (isNull(name) || optString(name).isEmpty()) {
        put(name, value)
    }
}

fun JSONObject.putAll(jsonObject: JSONObject?) {
    jsonObject ?: return
    // Because the source is reparsed, later changes to it do not reach the values copied here.
    // Keys already present are overwritten.
    val temp = JSONObject(jsonObject.toString())
    for (key in temp.keys()) {
        put(key, temp.get(key))
    }
}

@Throws(JSONException::class)
fun JSONObject.putAll(map: Map<String, Any?>) {
    val temp = JSONObject(map)
    for (key in temp.keys()) {
        put(key, temp.get(key))
    }
}

fun JSONObject.toMutableMap(recursive: Boolean = false): MutableMap<String, Any?> {
    val result: MutableMap<String, Any?> = mutableMapOf()
    keys().forEach { key ->
        var value = opt(key)
        // When recursive is false, nested JSONObject and JSONArray values are kept as they are.
        if (recursive) {
            if (value is JSONArray) {
                value = value.toMutableList(true)
            } else if (value is JSONObject) {
                value = value.toMutableMap(true)
            }
        }
        result[key] = value
    }
    return result
}

fun JSONArray.isEmpty() = length() == 0

fun JSONArray.isNotEmpty() = length() > 0

fun JSONArray.addAll(values: List<Any?>) {
    values.forEach { put(it) }
}

fun JSONArray.size() = length()

fun JSONArray.toMutableList(recursive: Boolean = false): MutableList<Any?> {
    val result = mutableListOf<Any?>()
    for (i in 0 until length()) {
        var value = opt(i)
        if (recursive) {
            if (value is JSONArray) {
                value = value.toMutableList(true)
            } else if (value is JSONObject) {
                value = value.toMutableMap(true)
            }
        }
        result += value
    }
    return result
}

/**
 * Each iterator call builds a new JSONArrayIterator, so the result can be iterated more than once.
 */
fun JSONArray.iterable(): Iterable<Any?> = object : Iterable<Any?> {

    val array = this@iterable

    override fun iterator(): Iterator<Any?> = JSONArrayIterator(array)
}
