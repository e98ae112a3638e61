/*
 * Nullable nested JSONObject read that can create an empty object under the key when none is
 * present.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyJSONObjectOrNull(name: String, fallback: JSONObject?, supplier: Supplier<JSONObject>,
                                            val ensureField: Boolean) :
        JsonProperty<JSONObject?>(name, fallback, supplier) {
    override fun getValue(thisRef: Any, property: KProperty<*>): JSONObject? {
        val value = json?.optJSONObject(name)
        if (value == null && ensureField) {
            // value was read before this put, so this read still returns fallback (null from
            // jsonObjectOrNull), and only later reads return the stored {}.
            json?.put(name, fallback ?: JSONObject())
        }
        return if ((json != null) && (json?.isNull(name) != true)) value ?: fallback
        else fallback
    }
}
