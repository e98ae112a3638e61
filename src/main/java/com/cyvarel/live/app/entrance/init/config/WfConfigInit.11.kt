package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.util.log.HyLog
import org.json.JSONArray
import org.json.JSONObject

// Helpers that read JSON arrays into sets and store them in a target set, logging on failure.
object WfConfigInit {


    @PublishedApi
    internal const val TAG: String = "WfConfigInit"


    inline fun <reified T : Any> JSONObject.handleArray(key: String, targetSet: MutableSet<T>) {
        when (T::class) {
            String::class -> {
                kotlin.runCatching {
                    // A missing key leaves targetSet untouched, but a key whose value is not an
                    // array parses to an empty set and so clears it.
                    if (has(key)) {
                        val jsonArray = optJSONArray(key)
                        // Items are taken via toString, so numbers and booleans are kept as their
                        // text.
                        val value = jsonArray.parseToNullableSet { safeItem ->
                            @Suppress("UNCHECKED_CAST")
                            safeItem?.toString() as T?
                        }
                        // Clearing happens only after parsing; a bad item becomes a null entry and
                        // never aborts the update.
                        targetSet.clear()
                        @Suppress("UNCHECKED_CAST")
                        targetSet.addAll(value as Set<T>)
                    }
                }.onFailure {
                    HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
                }
            }
            Long::class -> {
                kotlin.runCatching {
                    if (has(key)) {
                        val jsonArray = optJSONArray(key)
                        // Example: ["1", "x", 2, 2] gives {1, null, 2}, because "x" does not parse
                        // and duplicates collapse.
                        val value = jsonArray.parseToNullableSet { safeItem ->
                            @Suppress("UNCHECKED_CAST")
                            safeItem?.toString()?.toLongOrNull() as T?
                        }
                        targetSet.clear()
                        @Suppress("UNCHECKED_CAST")
                        targetSet.addAll(value as Set<T>)
                    }
                }.onFailure {
                    HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
                }
            }

            Int::class -> {
                kotlin.runCatching {
                    if (has(key)) {
                        val jsonArray = optJSONArray(key)
                        val value = jsonArray.parseToNullableSet { safeItem ->
                            @Suppress("UNCHECKED_CAST")
                            safeItem?.toString()?.toIntOrNull() as T?
                        }
                        targetSet.clear()
                        @Suppress("UNCHECKED_CAST")
                        targetSet.addAll(value as Set<T>)
                    }
                }.onFailure {
                    HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
                }
            }
            else -> {
                // Thrown outside runCatching, so it reaches the caller and is not logged.
                throw IllegalArgumentException("Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter")
            }
        }
    }


    fun <T: Any> JSONObject.handleGenericArray(
        key: String, targetSet: MutableSet<T>, converter: (Any) -> T?
    ) {
        kotlin.runCatching {
            if (has(key)) {
                val jsonArray = optJSONArray(key)
                // Same key rules as handleArray: an absent key keeps the set, and a non-array
                // value empties it.
                val value = jsonArray.parseToNullableSet(converter)
                targetSet.clear()
                @Suppress("UNCHECKED_CAST")
                targetSet.addAll(value as Set<T>)
            }
        }.onFailure {
            HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
        }
    }


    // JSON nulls and items whose conversion throws become null entries; a null array gives an empty set.
    inline fun <T> JSONArray?.parseToNullableSet(converter: (item: Any) -> T): Set<T?> {
        return this?.let { array ->
            (0 until array.length()).map { index ->
                kotlin.runCatching {
                    // JSONObject.NULL becomes null here, so the converter never receives it.
                    array.opt(index).let { if (it == JSONObject.NULL) null else converter(it) }
                }.getOrNull()
            }.toSet()
        } ?: emptySet()
    }

}
