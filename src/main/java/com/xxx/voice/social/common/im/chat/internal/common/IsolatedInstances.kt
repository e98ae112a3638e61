/*
 * Keeps one instance per key, created on demand by the factory and held in a concurrent map. A
 * separately set current instance is checked first by both lookups, so it answers for its own key
 * without any map access.
 */
package com.xxx.voice.social.common.im.chat.internal.common

import java.util.concurrent.ConcurrentHashMap

class IsolatedInstances<T : IsolatedInstance>(
    private val factory: (String) -> T,
) {
    @Volatile
    private var sCurrent: T? = null
    private val sInstances: MutableMap<String, T> = ConcurrentHashMap()
    fun current(): T? {
        return sCurrent
    }

    /**
     * Does not put the instance into the map, so get finds it only while it stays current.
     */
    fun setCurrent(instance: T?) {
        sCurrent = instance
    }

    /**
     * If the current instance owns this key, it wins over any map entry. Otherwise computeIfAbsent
     * runs the factory at most once for an absent key.
     */
    fun getOrNew(key: String): T {
        val current: T? = sCurrent
        if (current != null && current.instanceKey == key) {
            return current
        }
        return sInstances.computeIfAbsent(key) {
            factory(key)
        }
    }

    operator fun get(key: String): T? {
        val current: T? = sCurrent
        if (current != null && current.instanceKey == key) {
            return current
        }
        return sInstances[key]
    }
}
