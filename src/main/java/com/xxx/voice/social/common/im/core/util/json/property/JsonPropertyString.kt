/*
 * Reads a String key, where an absent or JSON-null key gives fallback.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyString(name: String, fallback: String, supplier: Supplier<JSONObject>) :
        JsonProperty<String>(name, fallback, supplier) {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // optString converts non-string values, so a number 5 reads as "5".
        return if (json != null && (json?.isNull(name) != true)) json?.optString(name) ?: fallback
        else fallback
    }
}
