/*
 * Merges the maps from every registered supplier into one new map on each get(), so
 * supplier-backed values are read afresh; for duplicate keys the supplier added later wins.
 */
package com.xxx.voice.social.common.im.core.network.internal

import androidx.core.util.Supplier

class CommonParametersSupplier<V : Any?> : Supplier<Map<String, V?>> {

    private val suppliers = mutableListOf<Supplier<Map<String, V?>>>()

    fun add(params: Map<String, V?>) {
        suppliers.add { params }
    }

    fun add(params: Supplier<Map<String, V?>>) {
        suppliers.add(params)
    }

    override fun get(): Map<String, V?> {
        return mutableMapOf<String, V?>().apply {
            // Iterates a snapshot of the list; e.g. suppliers {a=1} then {a=2} yield {a=2}.
            suppliers.toList().forEach { putAll(it.get()) }
        }
    }

    fun clone(): CommonParametersSupplier<V> {
        return CommonParametersSupplier<V>().also {
            it.suppliers.addAll(suppliers)
        }
    }

}
