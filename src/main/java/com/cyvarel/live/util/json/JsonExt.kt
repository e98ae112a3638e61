/*
 * Runs JsonUtil conversions off the main thread with callback delivery, and adds null-tolerant
 * helpers for org.json JSONObject/JSONArray and Gson JsonObject. Every JsonExt call goes through
 * launchJson. On the main thread the conversion runs on XLThreadPool and the result is posted back
 * through the shared UIHandler. On any other thread the callback runs before the call returns. The
 * obtain readers fall back to defaults for missing keys, the append family drops null values and
 * returns the receiver for chaining, and the String parsers validate with org.json before handing
 * the text to Gson.
 */
package com.cyvarel.live.util.json

import android.os.Handler
import android.os.Looper
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class JsonExt {

    companion object {
        /**
         * Bound to the main looper and shared by every call, so callbacks for work started on the
         * main thread run there, in post order.
         */
        private val UIHandler = Handler(Looper.getMainLooper())

        // On the main thread the work runs on the pool and the result is posted back; elsewhere it runs inline.
        private fun <T> launchJson(encodeInvoke: () -> T, callbackInvoke: (T) -> Unit) {
            if (isMain()) {
                XLThreadPool.execute {
                    // If the conversion throws here, the post is never reached, so the callback is
                    // not invoked and the exception stays on the pool thread.
                    val ret = encodeInvoke()
                    UIHandler.post {
                        callbackInvoke(ret)
                    }
                }
            } else {
                // On this path a conversion exception reaches the caller directly, so callers off
                // the main thread see failures that main-thread callers do not.
                callbackInvoke(encodeInvoke())
            }
        }

        private fun isMain(): Boolean {
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        fun toJSONString(obj: Any?, callback: (String) -> Unit) {
            launchJson({ JsonUtil.toJSONString(obj) }, { callback(it) })
        }

        fun toNewJSONString(obj: Any?, callback: (String) -> Unit) {
            launchJson({ JsonUtil.toNewJSONString(obj) }, { callback(it) })
        }


        fun <T> parseObject(json: String?, clazz: Class<T>?, callback: (T) -> Unit) {
            launchJson({ JsonUtil.parseObject(json, clazz) }, { callback(it) })
        }

        fun parseObject(json: String?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.parseObject(json) }, { callback(it) })
        }

        fun parse(obj: Any?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.parse(obj) }, { callback(it) })
        }

        fun toJSON(obj: Any?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.toJSON(obj) }, { callback(it) })
        }

        fun toJSON(json: String?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.toJSON(json) }, { callback(it) })
        }

        fun parseArray(json: String?, callback: (JSONArray) -> Unit) {
            launchJson({ JsonUtil.parseArray(json) }, { callback(it) })
        }

        fun <T> parseArray(json: String?, clazz: Class<T>, callback: (List<T>) -> Unit) {
            launchJson({ JsonUtil.parseArray(json, clazz) }, { callback(it) })
        }

        fun <T> toJavaObject(jsonObject: JSONObject?, clazz: Class<T>?, callback: (T?) -> Unit) {
            launchJson({ JsonUtil.toJavaObject(jsonObject, clazz) }, { callback(it) })
        }

        /**
         * The declared exception can only reach the caller on the non-main path, because on the
         * main thread the conversion runs on the pool.
         */
        @Throws(JSONException::class)
        fun toMap(obj: JSONObject, callback: (Map<String, Any>) -> Unit) {
            launchJson({ JsonUtil.toMap(obj) }, { callback(it) })
        }

        @Throws(JSONException::class)
        fun toList(array: JSONArray, callback: (List<Any>) -> Unit) {
            launchJson({ JsonUtil.toList(array) }, { callback(it) })
        }
    }
}

/**
 * Declared on a nullable receiver, so it can be called on null. It has the same body as
 * isNullOrEmpty.
 */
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
    // Iterates a reparsed copy rather than the source itself, so the loop never walks the object
    // being written to, even when the source is this. Nested values arrive as new instances.
    val json = JSONObject(jsonObject.toString())
    for (name in json.keys()) {
        val value: Any = json.get(name)
        // Existing keys are overwritten. For example, a target of {"a":0,"b":2} with a source of
        // {"a":1} becomes {"a":1,"b":2}.
        put(name, value)
    }
}


/**
 * Copies the source's entries into the target, as target.putAll(source) does.
 */
@JvmName("putAllInto")
fun putAll(target: JSONObject, source: JSONObject?) = target.putAll(source)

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
 * The default applies only to a missing key. A key that is present but holds a non-numeric value,
 * or JSONObject.NULL, makes getInt throw JSONException. The same holds for the long, double and
 * boolean readers.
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

/**
 * A missing key yields a new detached object, so writes to it never show up in this.
 */
fun JSONObject.obtainJSONObject(jKey: String): JSONObject {
    return if (this.containsKey(jKey)) {
        this.getJSONObject(jKey)
    } else {
        JSONObject()
    }
}

fun JsonObject.append(other: JsonObject?): JsonObject {
    // A null other leaves this unchanged. Element references are shared with other, not copied.
    other?.entrySet()?.forEach { entry ->
        val name = entry.key
        val value = entry.value
        this.append(name, value)
    }
    return this
}


/**
 * A null value adds nothing, so the key stays absent instead of becoming JsonNull. The typed
 * overloads below follow the same rule.
 */
fun JsonObject.append(name: String, value: JsonElement?): JsonObject {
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
    // Throws JSONException on text that is not an object, unlike toJsonObject, which returns null.
    return JSONObject(this)
}

/**
 * using as [JsonObject]
 */
fun String.toJsonObject(): JsonObject? {
    // A valid JSON array passes the check but is not an object, so it returns null.
    return this.toJsonElement()?.takeIf { it.isJsonObject }?.asJsonObject
}

/**
 * using as [JsonElement]
 */
fun String.toJsonElement(): JsonElement? {
    // Invalid text returns null here instead of reaching Gson. Valid text is parsed twice, once by
    // org.json and once by Gson.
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
    // Tries an object first, then an array. For example, "[1,2]" fails as an object but succeeds
    // as an array, so the result is true, while "42" fails both and gives false.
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

/**
 * The array under the key, null when the key is missing or holds no array.
 */
fun obtainJSONArray(json: JSONObject, jKey: String): JSONArray? = json.optJSONArray(jKey)

/**
 * Every element of the array as T, decoded with the app's Gson; an element that does not decode
 * is left out.
 */
inline fun <reified T> obtainList(array: JSONArray): List<T> {
    val list = ArrayList<T>(array.length())
    for (i in 0 until array.length()) {
        // JSONObject.NULL is not null, so it passes this check. Its text "null" makes fromJson
        // return null, and the let below then skips it.
        val item = array.opt(i) ?: continue
        try {
            // Relies on reified T, which is why the function is inline, to get the runtime class
            // for Gson.
            JsonUtil.getGson().fromJson(item.toString(), T::class.java)?.let { list.add(it) }
        } catch (e: Exception) {
            // skip the element
        }
    }
    return list
}
