/*
 * Base delegate binding a property to one key of a JSONObject that the supplier yields afresh on
 * each `json` access, so one read may call it several times.
 */
package com.xxx.voice.social.common.im.core.util.json.property

import androidx.core.util.Supplier
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.json.JSONObject

abstract class JsonProperty<V>(val name: String, val fallback: V, val supplier: Supplier<JSONObject>) :
        ReadWriteProperty<Any, V> {
    val json: JSONObject? get() = supplier.get()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        // A null supplier result drops the write silently, and putting a null value removes the
        // key.
        json?.put(name, value)
    }
}
