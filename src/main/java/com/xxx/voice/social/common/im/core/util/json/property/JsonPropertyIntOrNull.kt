/*
 * Nullable Int read where an absent or JSON-null key returns fallback.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyIntOrNull(name: String, fallback: Int?, supplier: Supplier<JSONObject>) :
        JsonProperty<Int?>(name, fallback, supplier) {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        return if (json != null && (json?.isNull(name) != true)) {
            // When fallback is null, an unparseable value such as "abc" reads as 0, not null.
            json?.optInt(name, fallback ?: 0) ?: fallback
        } else fallback
    }
}
