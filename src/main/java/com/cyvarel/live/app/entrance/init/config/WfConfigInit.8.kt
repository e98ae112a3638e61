package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.util.download.SjgyDownloadMgr
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class WfConfigInit {

    companion object {
        private const val TAG = "WfConfigInit"

        private const val KEY_DOWNLOAD_UTIL_STRATEGY = "download_util_strategy"
        private const val KEY_DOWNLOAD_MASTER_SWITCH = "master_switch"
        private const val KEY_DOWNLOAD_ALL_USERS = "all_users"
        private const val KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS = "specified_grayscale_user_id"
        private const val KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS_SUFFIX = "specified_grayscale_user_id_suffix"
    }

    private fun parseDownloadStrategy(content: JSONObject) {
        val jsonObject = content.obtainJSONObject(KEY_DOWNLOAD_UTIL_STRATEGY)
        // master_switch
        SjgyDownloadMgr.masterSwitch = jsonObject.obtainBoolean(KEY_DOWNLOAD_MASTER_SWITCH)
        // all_users
        SjgyDownloadMgr.allUsers = jsonObject.obtainBoolean(KEY_DOWNLOAD_ALL_USERS)
        // specified_grayscale_user_id
        SjgyDownloadMgr.specifiedGrayscaleUserId.apply {
            handleGenericArray<Long>(jsonObject, this, KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS)
        }
        // specified_grayscale_user_id_suffix
        SjgyDownloadMgr.specifiedGrayscaleUserIdSuffix.apply {
            handleGenericArray<Int>(jsonObject, this, KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS_SUFFIX)
        }

        HyLog.d(TAG, "parseDownloadStrategy success [$jsonObject]", true)
    }

    /**
     * Replaces the content of [target] with the array stored under [key], converting each
     * element by its string form. Only String, Long and Int elements are supported.
     */
    private inline fun <reified T> handleGenericArray(jsonObject: JSONObject, target: MutableSet<T>, key: String) {
        // The reified type picks the converter. Any other type throws, and the caller's
        // runCatching does not catch it.
        when (T::class) {
            String::class -> handleGenericArray(jsonObject, target, key) { it as? T }
            Long::class -> handleGenericArray(jsonObject, target, key) { it?.toLongOrNull() as? T }
            Int::class -> handleGenericArray(jsonObject, target, key) { it?.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
    }

    // Elements that are JSON null or fail to convert are kept as null entries; any failure is only logged.
    private inline fun <T> handleGenericArray(
        jsonObject: JSONObject,
        target: MutableSet<T>,
        key: String,
        converter: (String?) -> T?
    ) {
        runCatching {
            // A missing key leaves the previous set untouched. A key that is present but holds no
            // array empties the set.
            if (jsonObject.has(key)) {
                // Converting to a set collapses duplicates, so [5, "5", null, null] becomes {5,
                // null}.
                val set = jsonObject.optJSONArray(key)?.let { array ->
                    (0 until array.length()).map { index ->
                        runCatching {
                            val value = array.opt(index)
                            // Every element is read through its string form, so the number 12 and
                            // the string "12" both become 12L. An element such as "1.5", or one
                            // beyond the Int range like 3000000000, converts to null.
                            if (value == JSONObject.NULL) null else converter(value?.toString())
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()
                // The target is cleared only after the new set is fully built, so it is never left
                // half-filled.
                target.clear()
                @Suppress("UNCHECKED_CAST")
                target.addAll(set as Set<T>)
            }
        }.onFailure { e ->
            HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ", true)
        }
    }
}
