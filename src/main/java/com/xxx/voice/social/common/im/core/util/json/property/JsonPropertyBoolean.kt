/*
 * Reads a Boolean key, returning fallback when the object is null or the key is missing or JSON
 * null.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyBoolean(name: String, fallback: Boolean, supplier: Supplier<JSONObject>) :
        JsonProperty<Boolean>(name, fallback, supplier) {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return if (json != null && (json?.isNull(name) != true)) {
            // A string such as "true" is coerced to true, while a number such as 1 gives fallback.
            json?.optBoolean(name, fallback) ?: fallback
        } else fallback
    }

}
