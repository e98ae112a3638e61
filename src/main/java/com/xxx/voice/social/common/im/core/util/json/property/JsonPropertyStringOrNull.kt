/*
 * Nullable String read where an absent or JSON-null key gives fallback, which is null by default.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyStringOrNull(name: String, fallback: String?, supplier: Supplier<JSONObject>) :
        JsonProperty<String?>(name, fallback, supplier) {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return if (json != null && (json?.isNull(name) != true)) json?.run {
            // A present empty string reads as "", not null, and numbers read as their text.
            optString(name) ?: fallback
        } ?: fallback else fallback
    }
}
