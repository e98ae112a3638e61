/*
 * Nullable Boolean read where a missing or JSON-null key yields fallback, which is null by
 * default.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyBooleanOrNull(name: String, fallback: Boolean?, supplier: Supplier<JSONObject>) :
        JsonProperty<Boolean?>(name, fallback, supplier) {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {
        return if (json != null && (json?.isNull(name) != true)) {
            // When fallback is null, a present but non-boolean value such as 1 reads as false, not
            // null.
            json?.optBoolean(name, fallback ?: false) ?: fallback
        } else fallback
    }
}
