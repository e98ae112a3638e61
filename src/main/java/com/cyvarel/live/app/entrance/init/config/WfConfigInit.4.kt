package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomMicFollowHelper
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

// Reads the gift-giving strategy and the room mic follow settings from a JSON config and
// applies them to the matching helpers, logging any failures.
class WfConfigInit {

    // Replaces the contents of target with the values of the array under key, converted to T.
    // Elements that are JSON null or fail to convert end up as null; a missing key leaves target untouched.
    private inline fun <reified T> JSONObject.handleGenericArray(key: String, target: MutableCollection<T>) {
        // An unsupported T throws here, outside runCatching, so it reaches the caller instead of
        // being logged.
        val convert: (Any?) -> T? = when (T::class) {
            String::class -> { value -> value?.toString() as? T }
            // Conversion goes through toString, so the string "42" and the number 42 both give 42,
            // while 3.0 gives null.
            Long::class -> { value -> value?.toString()?.toLongOrNull() as? T }
            Int::class -> { value -> value?.toString()?.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
        runCatching {
            if (has(key)) {
                // A key whose value is not an array yields an empty set, so target is cleared.
                val array = optJSONArray(key)
                // Collecting into a set drops duplicates, and any number of bad elements collapse
                // into a single null.
                val values = array?.let { arr ->
                    (0 until arr.length()).map { index ->
                        runCatching {
                            val raw = arr.opt(index)
                            if (raw == JSONObject.NULL) null else convert(raw)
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

    private fun parseGiveYourselfGiftStrategy(content: JSONObject) {
        val map = content.obtainJSONObject("give_yourself_gift_strategy")
        // Each key is handled on its own, so a failure on one leaves the other list updated.
        map.handleGenericArray("available_areas", GiftBizHelper.giveYourselfGiftAvailableAreas)
        map.handleGenericArray("available_channels", GiftBizHelper.giveYourselfGiftAvailableChannels)
        GiftBizHelper.setChannel(WfPackageInfo.packageChannel)
        HyLog.d("WfConfigInit", "give_yourself_gift_strategy success [${map.toString()}]", true)
    }

    private fun parseRoomMicConfig(content: JSONObject) {
        val map = content.obtainJSONObject("room_mic_follow")
        RoomMicFollowHelper.animationStayTimeMs = map.obtainLong("animation_stay_time_ms")
    }
}
