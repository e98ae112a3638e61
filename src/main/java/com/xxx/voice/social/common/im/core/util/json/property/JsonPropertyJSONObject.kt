/*
 * Returns a nested JSONObject, and when asked, stores the fallback into the parent whenever the
 * key holds no object.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.reflect.KProperty
import org.json.JSONObject

internal class JsonPropertyJSONObject(name: String, fallback: JSONObject, supplier: Supplier<JSONObject>,
                                      val ensureField: Boolean) :
        JsonProperty<JSONObject>(name, fallback, supplier) {
    override fun getValue(thisRef: Any, property: KProperty<*>): JSONObject {
        val value = json?.optJSONObject(name)
        // This also overwrites a non-object value; the stored fallback and the returned one are
        // the same instance, so edits to the result land in the JSON.
        if (value == null && ensureField) {
            json?.put(name, fallback)
        }
        return if (json != null && (json?.isNull(name) != true)) value ?: fallback
        else fallback
    }
}
