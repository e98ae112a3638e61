package com.cyvarel.live.util.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONArray

/**
 * Gson helpers for beans kept as JSON text (settings, cached configs).
 */
object GsonUtil {

    private val gson: Gson = newInstance()

    /** A new Gson of the app's settings, for callers that keep their own. */
    @JvmStatic
    fun newInstance(): Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun toJSONString(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> parseObject(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /** JSON array text as an org.json array (empty when it is not one). */
    @JvmStatic
    fun parseArray(json: String?): JSONArray = JsonUtil.parseArray(json)
}
