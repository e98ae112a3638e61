/*
 * Nullable Long read where an absent or JSON-null key gives fallback.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyLongOrNull(name: String, fallback: Long?, supplier: Supplier<JSONObject>) :
        JsonProperty<Long?>(name, fallback, supplier) {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long? {
        // When fallback is null, a present but unparseable value gives 0.
        return if (json != null && (json?.isNull(name) != true)) json?.optLong(name, fallback ?: 0) ?: fallback
        else fallback
    }
}
