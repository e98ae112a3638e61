package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.base.infra.util.APMStrategyManager
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * Reads switches and ID sets from a config JSONObject and writes them into APMStrategyManager.
 */
class WfConfigInit {
    /**
     * Replaces the content of [targetSet] with the entries of the JSON array under [key].
     * Entries that are JSON null or cannot be converted are kept as null.
     *
     * @param jsonObject Source JSON object
     * @param key Field key name
     * @param targetSet Target set to store parsed values
     */
    @Suppress("UNCHECKED_CAST")
    private fun JSONObject.handleLongArray(
        jsonObject: JSONObject,
        key: String,
        targetSet: MutableSet<Long>
    ) {
        val type: KClass<*> = Long::class
        when (type) {
            Long::class -> runCatching {
                // An absent key leaves targetSet untouched. A key whose value is not an array
                // makes optJSONArray return null, so rawSet is empty and the set is cleared.
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                // Each element is converted through toString, so 12 and "12" both
                                // give 12L, while 1.5 or "3.0" give null. Duplicates collapse in
                                // toSet, so [5, "5"] yields {5}.
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toLongOrNull()
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    // rawSet is built before the clear, so an exception while building it leaves
                    // the previous contents of targetSet in place.
                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Long>)
                }
            }

            Int::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toIntOrNull() as? Long
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Long>)
                }
            }

            String::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.let { it as? Long }
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Long>)
                }
            }

            else -> throw IllegalArgumentException(
                "Unsupported type ${Long::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }.onFailure { e ->
            HyLog.e("WfConfigInit", "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ",true)
        }
    }

    /**
     * Type-safe extension function for handling JSON arrays with Int type
     *
     * @param jsonObject Source JSON object
     * @param key Field key name
     * @param targetSet Target set to store parsed values
     */
    @Suppress("UNCHECKED_CAST")
    private fun JSONObject.handleIntArray(
        jsonObject: JSONObject,
        key: String,
        targetSet: MutableSet<Int>
    ) {
        val type: KClass<*> = Int::class
        when (type) {
            Long::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toLongOrNull() as? Int
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    // Clear and addAll are two separate calls, so a reader of targetSet can see it
                    // empty between them.
                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Int>)
                }
            }

            Int::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                // toIntOrNull rejects values outside the Int range, so
                                // "2147483648" becomes null rather than wrapping.
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toIntOrNull()
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Int>)
                }
            }

            String::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.let { it as? Int }
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Int>)
                }
            }

            else -> throw IllegalArgumentException(
                "Unsupported type ${Int::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }.onFailure { e ->
            HyLog.e("WfConfigInit", "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ",true)
        }
    }

    /**
     * Reads the "ranger_apm" object. Both switches are assigned before the two ID sets are
     * replaced.
     */
    private fun parseAPMStrategy(content: JSONObject) {
        content.obtainJSONObject("ranger_apm").let {
            APMStrategyManager.masterSwitch = it.obtainBoolean("grayscale_master")
            APMStrategyManager.strategySwitch = it.obtainBoolean("strategy")
            // A failure inside the array handlers is logged there and not rethrown, so the suffix
            // set below is still processed and the success log still runs.
            it.handleLongArray(it, "specified_grayscale_user_id", APMStrategyManager.specifiedGrayscaleUserId)
            // The suffixes are parsed as Int, while the full user IDs above are parsed as Long.
            it.handleIntArray(it, "specified_grayscale_user_id_suffix", APMStrategyManager.specifiedGrayscaleUserIdSuffix)
            HyLog.d("WfConfigInit", "parseDegradeStrategy success [$it]",true)
        }
    }

}
