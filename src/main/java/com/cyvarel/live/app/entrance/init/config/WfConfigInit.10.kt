package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.sdk.LiveRoomSdkApp
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.utils.PngValidator
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class WfConfigInit {

    private fun parsePngValidatorStrategy(content: JSONObject) {
        val json = content.obtainJSONObject("png_validator_strategy")
        // Both flags default to true when the field or the object is missing.
        PngValidator.masterSwitch = json.obtainBoolean("master_switch", true)
        PngValidator.allUsers = json.obtainBoolean("all_users", true)
        PngValidator.currentUserId = AccountManager.getInstance().currentUserId
        json.handleGenericArray("specified_grayscale_user_id", PngValidator.specifiedGrayscaleUserId)
        json.handleGenericArray("specified_grayscale_user_id_suffix", PngValidator.specifiedGrayscaleUserIdSuffix)
        HyLog.d("WfConfigInit", "parsePngValidatorStrategy success [${json}]", true)
    }

    /**
     * Replaces the content of [target] with the values of the array under [key], if the key is present.
     * Elements that can't be converted become null; failures are logged.
     */
    private inline fun <reified T : Any> JSONObject.handleGenericArray(key: String, target: MutableSet<T>) {
        // The converter is picked outside runCatching, so an unsupported T throws to the caller
        // instead of being logged.
        val convert: (String) -> T? = when (T::class) {
            String::class -> { value -> value as? T }
            Long::class -> { value -> value.toLongOrNull() as? T }
            Int::class -> { value -> value.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
        runCatching {
            // An absent key leaves target's previous content untouched.
            if (has(key)) {
                val array = optJSONArray(key)
                // A present key whose value isn't an array gives an empty set, which still clears
                // target. Duplicates collapse, so ["7","7"] adds 7 once.
                val values: Set<T?> = array?.let { items ->
                    (0 until items.length()).map { index ->
                        runCatching {
                            val item = items.opt(index)
                            // A JSON null stays null rather than becoming the text "null". An
                            // unparsable entry such as "12a" for Long also becomes null.
                            if (item == JSONObject.NULL) null else item?.toString()?.let(convert)
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()
                target.clear()
                @Suppress("UNCHECKED_CAST")
                target.addAll(values as Set<T>)
            }
        }.onFailure { e ->
            HyLog.e("WfConfigInit", "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ", true)
        }
    }

    private fun startConfig() {
        if (LiveRoomSdkApp.isMainProcess) {
            LiveConfigHelper.startConfig("WfConfigInit")
        }
    }
}
