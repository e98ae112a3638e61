package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.base.infra.util.chat.ChatLauncherModeWorker
import com.cyvarel.live.base.infra.util.home.UserProfileOptWorker
import com.cyvarel.live.base.infra.util.room.RoomFloatingScreenConfirmDialogWorker
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class WfConfigInit(
) {

    private fun parseRoomFloatingConfirmDialogStrategy(jsonObject: JSONObject){
        val videoSwitchObj = jsonObject.obtainJSONObject("room_floating_screen_confirm_dialog")

        RoomFloatingScreenConfirmDialogWorker.apply {
            masterSwitch = videoSwitchObj.obtainBoolean("master_switch")
            allUsers = videoSwitchObj.obtainBoolean("all_users")
            specifiedGrayscaleUserId.apply {
                // The set is cleared first, so a missing or non-array key leaves it empty, unlike
                // parseChatLauncherModeStrategy, which keeps the old ids.
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            // A non-numeric entry throws here and leaves this method. JSON null
                            // counts, since it prints as "null". The set stays partly filled and
                            // the suffix list is not updated.
                            add(it.toString().toLong())
                        }
                    }
                }
            }
            specifiedGrayscaleUserIdSuffix.apply {
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id_suffix")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            add(it.toString().toInt())
                        }
                    }
                }
            }
        }
    }

    private fun parseUserProfileOptStrategy(jsonObject: JSONObject){
        val videoSwitchObj = jsonObject.obtainJSONObject("user_profile_opt_switch")

        UserProfileOptWorker.apply {
            masterSwitch = videoSwitchObj.obtainBoolean("master_switch")
            allUsers = videoSwitchObj.obtainBoolean("all_users")
            specifiedGrayscaleUserId.apply {
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            // Same failure rule as the room dialog ids: one bad entry aborts the
                            // rest.
                            add(it.toString().toLong())
                        }
                    }
                }
            }
            specifiedGrayscaleUserIdSuffix.apply {
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id_suffix")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            add(it.toString().toInt())
                        }
                    }
                }
            }
        }
    }



    /**
     * This covers the Set<Long> and Set<Int> casts below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseChatLauncherModeStrategy(jsonObject: JSONObject) {

        val chatLauncherObj = jsonObject.obtainJSONObject("chat_launcher_mode_switch")

        ChatLauncherModeWorker.apply {

            masterSwitch = chatLauncherObj.obtainBoolean("master_switch")
            allUsers = chatLauncherObj.obtainBoolean("all_users")

            // Entries that cannot be converted are kept as null; the set is only replaced when the key exists
            runCatching {
                // Only a present key replaces the set, so an absent key keeps the previous ids,
                // while a present non-array value clears the set to empty.
                if (chatLauncherObj.has("specified_grayscale_user_id")) {
                    val values = chatLauncherObj.optJSONArray("specified_grayscale_user_id")?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                // Example: ["12", 34, null, "x"] gives {12, 34, null}; JSON null
                                // and unparsable entries both collapse into one null element.
                                val value = array.opt(index)
                                if (value == JSONObject.NULL) null
                                else value?.toString()?.toLongOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    // The set is cleared only after the values are fully built, so the old ids
                    // stay in place until the new set is ready.
                    specifiedGrayscaleUserId.clear()
                    specifiedGrayscaleUserId.addAll(values as Set<Long>)
                }
            }.exceptionOrNull()?.let { e ->
                HyLog.e("WfConfigInit",
                    "handleGenericArray update[specified_grayscale_user_id]failure,key=[specified_grayscale_user_id],e=[${e.message}]  ",
                    true)
            }

            // This list has its own runCatching, so a failure on the id list still lets the suffix
            // list update.
            runCatching {
                if (chatLauncherObj.has("specified_grayscale_user_id_suffix")) {
                    val values = chatLauncherObj.optJSONArray("specified_grayscale_user_id_suffix")?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                val value = array.opt(index)
                                if (value == JSONObject.NULL) null
                                else value?.toString()?.toIntOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    specifiedGrayscaleUserIdSuffix.clear()
                    specifiedGrayscaleUserIdSuffix.addAll(values as Set<Int>)
                }
            }.exceptionOrNull()?.let { e ->
                HyLog.e("WfConfigInit",
                    "handleGenericArray update[specified_grayscale_user_id_suffix]failure,key=[specified_grayscale_user_id_suffix],e=[${e.message}]  ",
                    true)
            }

            // The success line is logged even when a list update failed, because those failures
            // are caught above.
            HyLog.d("WfConfigInit", "parseChatLauncherModeStrategy success [$chatLauncherObj]", true)
        }
    }


}
