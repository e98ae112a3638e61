/*
 * Base Gson serializer and deserializer for types that subclasses map to and from an org.json
 * JSONObject. Serialize turns each JSONObject entry into a Gson element through the context.
 * Deserialize reparses the Gson tree as a JSONObject before passing it to onDeserialize.
 */
package com.xxx.voice.social.common.im.core.util.json.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

abstract class JSONObjectLikeAdapter<T : Any?> : JsonSerializer<T>, JsonDeserializer<T> {

    abstract fun onSerialize(src: T): JSONObject?

    override fun serialize(src: T?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null || context == null) {
            return JsonNull.INSTANCE
        }
        // A null from onSerialize, or a missing source or context, becomes JSON null.
        val jsonObject = onSerialize(src) ?: return JsonNull.INSTANCE
        val json = JsonObject()
        jsonObject.keys().forEach { name ->
            val value = jsonObject.opt(name)
            if (value == null || JSONObject.NULL == value) {
                // Both Kotlin null and JSONObject.NULL entries are kept as JSON null members.
                json.add(name, null as? JsonElement)
            } else {
                val element = context.serialize(value, value.javaClass);
                json.add(name, element)
            }
        }
        return json
    }

    abstract fun onDeserialize(data: JSONObject?): T

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        val data = try {
            // A null tree passes null to onDeserialize. A tree that is not a JSON object fails to
            // parse and is rethrown as JsonParseException.
            if (json == null) null else JSONObject(json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            throw JsonParseException(e)
        }
        return onDeserialize(data)
    }
}
