package com.cyvarel.live.util.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JSONObject?.isEmpty(): Boolean {
    return this == null || this.length() == 0
}

fun JSONObject?.isNullOrEmpty(): Boolean {
    return this == null || this.length() == 0
}

fun JSONObject.containsKey(name: String?): Boolean {
    return has(name)
}

fun JSONObject.size(): Int {
    return length()
}

fun JSONObject.putAll(jsonObject: JSONObject?) {
    if (jsonObject == null) {
        return
    }
    // Round-tripping through a string copies nested objects and arrays, so later edits to either
    // object don't show up in the other. Keys already present are overwritten.
    val json = JSONObject(jsonObject.toString())
    for (name in json.keys()) {
        val value: Any = json.get(name)
        put(name, value)
    }
}


fun JSONArray?.isEmpty(): Boolean {
    return this == null || this.length() == 0
}

fun JSONArray?.isNullOrEmpty(): Boolean {
    return this == null || this.length() == 0
}

fun JSONArray.size(): Int {
    return length()
}

/**
 * Only a missing key yields 0. A key that is present but can't be read as an int still throws
 * JSONException. The other obtain helpers below behave the same way.
 */
fun JSONObject.obtainInt(jKey: String): Int {
    return if (this.containsKey(jKey)) {
        this.getInt(jKey)
    } else {
        0
    }
}

fun JSONObject.obtainLong(jKey: String): Long {
    return if (this.containsKey(jKey)) {
        this.getLong(jKey)
    } else {
        0L
    }
}

fun JSONObject.obtainBoolean(jKey: String, defaultValue: Boolean = false): Boolean {
    return if (this.containsKey(jKey)) {
        this.getBoolean(jKey)
    } else {
        defaultValue
    }
}

fun JSONObject.obtainDouble(jKey: String): Double {
    return if (this.containsKey(jKey)) {
        this.getDouble(jKey)
    } else {
        0.0
    }
}

fun JSONObject.obtainString(jKey: String): String {
    return if (this.containsKey(jKey)) {
        this.getString(jKey)
    } else {
        ""
    }
}

fun JSONObject.obtainJSONObject(jKey: String): JSONObject {
    return if (this.containsKey(jKey)) {
        this.getJSONObject(jKey)
    } else {
        JSONObject()
    }
}

/**
 * Keys already present are replaced by the other object's values. A null other leaves this object
 * unchanged.
 */
fun JsonObject.append(other: JsonObject?): JsonObject {
    other?.entrySet()?.forEach { entry ->
        val name = entry.key
        val value = entry.value
        this.append(name, value)
    }
    return this
}


fun JsonObject.append(name: String, value: JsonElement?): JsonObject {
    // A null value is skipped rather than stored as JSON null, so an existing key keeps its old
    // value.
    if (value != null) {
        add(name, value)
    }
    return this
}

fun JsonObject.append(name: String, value: String?): JsonObject {
    if (value != null) {
        addProperty(name, value)
    }
    return this
}

fun JsonObject.append(name: String, value: Number?): JsonObject {
    if (value != null) {
        addProperty(name, value)
    }
    return this
}

fun JsonObject.append(name: String, value: Boolean?): JsonObject {
    if (value != null) {
        addProperty(name, value)
    }
    return this
}

fun JsonObject.append(name: String, value: Char?): JsonObject {
    if (value != null) {
        addProperty(name, value)
    }
    return this
}


/**
 * using as [JSONObject]
 */
fun String.toJSONObject() : JSONObject {
    // Throws JSONException on malformed text, unlike toJsonObject, which returns null.
    return JSONObject(this)
}

/**
 * using as [JsonObject]
 */
fun String.toJsonObject(): JsonObject? {
    // A valid JSON array passes the check but makes asJsonObject throw IllegalStateException.
    return this.toJsonElement()?.asJsonObject
}

/**
 * using as [JsonElement]
 */
fun String.toJsonElement(): JsonElement? {
    // The check accepts only objects and arrays, so a bare scalar such as "1" returns null.
    if (!this.isJSONValid()) {
        return null
    }
    return JsonParser().parse(this)
}


/**
 * json是否是正确的格式
 * true: 是
 * false: 不是
 */
fun String.isJSONValid(): Boolean {
    // Tries an object first, then an array, so the text may be parsed twice. An empty string
    // returns false.
    try {
        JSONObject(this)
    } catch (ex: JSONException) {
        try {
            JSONArray(this)
        } catch (ex1: JSONException) {
            return false
        }
    }
    return true
}
