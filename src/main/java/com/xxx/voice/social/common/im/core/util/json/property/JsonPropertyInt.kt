/*
 * Reads an Int key, using fallback when the object is null or the key is absent or JSON null.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyInt(name: String, fallback: Int, supplier: Supplier<JSONObject>) :
        JsonProperty<Int>(name, fallback, supplier) {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return if (json != null && (json?.isNull(name) != true)) {
            // Numbers and numeric strings are coerced, so both 3.9 and "3" read as 3.
            json?.optInt(name, fallback) ?: fallback
        } else fallback
    }
}
