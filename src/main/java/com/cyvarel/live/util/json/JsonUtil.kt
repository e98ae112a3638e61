package com.cyvarel.live.util.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON conversions between the app's beans (through one shared Gson) and org.json objects.
 * Text that does not parse gives an empty JSONObject/JSONArray rather than an exception; a bean
 * that does not decode gives null.
 */
object JsonUtil {

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJSONString(obj: Any?): String = when (obj) {
        null -> "null"
        is String -> obj
        is JSONObject, is JSONArray -> obj.toString()
        else -> gson.toJson(obj)
    }

    /** Like toJSONString, but with a fresh Gson that also writes null fields. */
    @JvmStatic
    fun toNewJSONString(obj: Any?): String = when (obj) {
        is JSONObject, is JSONArray -> obj.toString()
        else -> GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(obj)
    }

    /** The bean, or null (typed as T, as Java callers expect) when the text does not decode. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> parseObject(json: String?, clazz: Class<T>?): T {
        if (json.isNullOrEmpty() || clazz == null) return null as T
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null as T
        }
    }

    @JvmStatic
    fun parseObject(json: String?): JSONObject = toJSON(json)

    /** A bean (or JSON text) as a JSONObject. */
    @JvmStatic
    fun parse(obj: Any?): JSONObject = toJSON(obj)

    @JvmStatic
    fun toJSON(obj: Any?): JSONObject = when (obj) {
        null -> JSONObject()
        is JSONObject -> obj
        is String -> toJSON(obj)
        else -> toJSON(gson.toJson(obj))
    }

    @JvmStatic
    fun toJSON(json: String?): JSONObject {
        if (json.isNullOrEmpty()) return JSONObject()
        return try {
            JSONObject(json)
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    @JvmStatic
    fun parseArray(json: String?): JSONArray {
        if (json.isNullOrEmpty()) return JSONArray()
        return try {
            JSONArray(json)
        } catch (e: JSONException) {
            JSONArray()
        }
    }

    @JvmStatic
    fun <T> parseArray(json: String?, clazz: Class<T>): List<T> {
        val array = parseArray(json)
        val list = ArrayList<T>(array.length())
        for (i in 0 until array.length()) {
            val item = array.opt(i) ?: continue
            try {
                gson.fromJson(item.toString(), clazz)?.let { list.add(it) }
            } catch (e: Exception) {
                // an element that does not decode is left out
            }
        }
        return list
    }

    @JvmStatic
    fun <T> toJavaObject(jsonObject: JSONObject?, clazz: Class<T>?): T? =
        if (jsonObject == null) null else parseObject(jsonObject.toString(), clazz)

    /** The object's values as plain maps, lists and primitives. */
    @JvmStatic
    @Throws(JSONException::class)
    fun toMap(obj: JSONObject): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (key in obj.keys()) {
            map[key] = unwrap(obj.get(key))
        }
        return map
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toList(array: JSONArray): List<Any> {
        val list = ArrayList<Any>(array.length())
        for (i in 0 until array.length()) {
            list.add(unwrap(array.get(i)))
        }
        return list
    }

    private fun unwrap(value: Any): Any = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> toList(value)
        else -> value
    }
}
