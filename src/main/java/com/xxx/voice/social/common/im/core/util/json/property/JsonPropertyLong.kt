/*
 * Reads a Long key, using fallback when the object is null or the key is absent or JSON null.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyLong(name: String, fallback: Long, supplier: Supplier<JSONObject>) :
        JsonProperty<Long>(name, fallback, supplier) {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        // Numeric strings are coerced, so "42" reads as 42.
        return if (json != null && (json?.isNull(name) != true)) json?.optLong(name, fallback) ?: fallback
        else fallback
    }
}
