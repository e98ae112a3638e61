/*
 * Factory functions that choose the typed delegate for a key, turning a null fallback into the
 * type's default for the non-null variants; supplier is the last parameter, so callers can pass it
 * as a trailing lambda, as in var n by jsonInt("n") { obj }.
 */
@file:JvmName("JsonPropertyKt")

package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.properties.ReadWriteProperty
import org.json.JSONObject

/**
 * A null fallback becomes "", so reads never return null.
 */
fun jsonString(name: String, fallback: String? = null, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, String> {
    return JsonPropertyString(name, fallback ?: "", supplier)
}

fun jsonStringOrNull(name: String, fallback: String? = null, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, String?> {
    return JsonPropertyStringOrNull(name, fallback, supplier)
}

fun jsonInt(name: String, fallback: Int? = 0, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, Int> {
    return JsonPropertyInt(name, fallback ?: 0, supplier)
}

/**
 * The OrNull variants keep a null fallback, so absent keys read as null.
 */
fun jsonIntOrNull(name: String, fallback: Int? = null, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, Int?> {
    return JsonPropertyIntOrNull(name, fallback, supplier)
}

fun jsonLong(name: String, fallback: Long? = 0, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, Long> {
    return JsonPropertyLong(name, fallback ?: 0, supplier)
}

fun jsonLongOrNull(name: String, fallback: Long? = null, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, Long?> {
    return JsonPropertyLongOrNull(name, fallback, supplier)
}

fun jsonBoolean(name: String, fallback: Boolean? = false, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, Boolean> {
    return JsonPropertyBoolean(name, fallback ?: false, supplier)
}

fun jsonBooleanOrNull(name: String, fallback: Boolean? = null, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, Boolean?> {
    return JsonPropertyBooleanOrNull(name, fallback, supplier)
}

/**
 * createField becomes ensureField; since the fallback is null, a field created on one read is
 * returned only from the next read.
 */
fun jsonObjectOrNull(name: String, createField: Boolean = false, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, JSONObject?> {
    return JsonPropertyJSONObjectOrNull(name, null, supplier, createField)
}

/**
 * One fallback JSONObject is made here per delegate and shared by every read that finds no object.
 */
fun jsonObject(name: String, createField: Boolean = false, supplier: Supplier<JSONObject>)
        : ReadWriteProperty<Any, JSONObject> {
    return JsonPropertyJSONObject(name, JSONObject(), supplier, createField)
}
