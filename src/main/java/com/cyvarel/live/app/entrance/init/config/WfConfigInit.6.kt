package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Gatekeeper
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

object WfConfigInit {

    @Suppress("UNCHECKED_CAST")
    private fun parseEnterRoomV4OptStrategy(content: JSONObject) {
        // Any failure not caught by the inner blocks ends in the reset below, which turns the
        // feature off and empties both lists.
        runCatching {
            val enterRoomV4OptStrategy = content.obtainJSONObject("enter_room_v4_opt_strategy_v3")
            // Both lists are built locally first, so the gatekeeper is touched only after parsing
            // finishes.
            val grayscaleUserIds = LinkedHashSet<Long>()
            val grayscaleUserIdSuffix = LinkedHashSet<Int>()

            runCatching {
                if (enterRoomV4OptStrategy.has("specified_grayscale_user_id")) {
                    // If the key holds something other than an array, this is null and the list
                    // ends up empty.
                    val array = enterRoomV4OptStrategy.optJSONArray("specified_grayscale_user_id")
                    // Elements that cannot be parsed are kept as null entries
                    val values = array?.let { jsonArray ->
                        (0 until jsonArray.length()).map { index ->
                            runCatching {
                                val element = jsonArray.opt(index)
                                // Numbers and numeric strings both parse, e.g. [12, "12", "x",
                                // null] gives {12, null}; fractions such as 1.5 give null.
                                if (element == JSONObject.NULL) null else element?.toString()?.toLongOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    grayscaleUserIds.clear()
                    grayscaleUserIds.addAll(values as Set<Long>)
                }
            }.onFailure {
                HyLog.e(
                    TAG,
                    "handleGenericArray update[specified_grayscale_user_id]failure,key=[specified_grayscale_user_id],e=[${it.message}]  ",
                    true
                )
            }

            runCatching {
                if (enterRoomV4OptStrategy.has("specified_grayscale_user_id_suffix")) {
                    val array = enterRoomV4OptStrategy.optJSONArray("specified_grayscale_user_id_suffix")
                    // Elements that cannot be parsed are kept as null entries
                    val values = array?.let { jsonArray ->
                        (0 until jsonArray.length()).map { index ->
                            runCatching {
                                val element = jsonArray.opt(index)
                                if (element == JSONObject.NULL) null else element?.toString()?.toIntOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    grayscaleUserIdSuffix.clear()
                    grayscaleUserIdSuffix.addAll(values as Set<Int>)
                }
            }.onFailure {
                HyLog.e(
                    TAG,
                    "handleGenericArray update[specified_grayscale_user_id_suffix]failure,key=[specified_grayscale_user_id_suffix],e=[${it.message}]  ",
                    true
                )
            }

            val masterSwitch =
                enterRoomV4OptStrategy.obtainBoolean("master_switch")

            val allUsers =
                enterRoomV4OptStrategy.obtainBoolean("all_users")
            // The switch stays off while the lists and allUsers are replaced, and is set to the
            // parsed value only at the end.
            RoomJoinV4Gatekeeper.masterSwitch = false

            val specifiedGrayscaleUserIdSet = RoomJoinV4Gatekeeper.specifiedGrayscaleUserId
            // A missing key still clears the existing list here.
            specifiedGrayscaleUserIdSet.clear()
            specifiedGrayscaleUserIdSet.addAll(grayscaleUserIds)

            val specifiedGrayscaleUserIdSuffixSet =
                RoomJoinV4Gatekeeper.specifiedGrayscaleUserIdSuffix
            specifiedGrayscaleUserIdSuffixSet.clear()
            specifiedGrayscaleUserIdSuffixSet.addAll(grayscaleUserIdSuffix)

            RoomJoinV4Gatekeeper.allUsers = allUsers
            RoomJoinV4Gatekeeper.masterSwitch = masterSwitch

            HyLog.d(TAG, "parseEnterRoomV4OptStrategy success [$enterRoomV4OptStrategy]", true)
        }.onFailure {
            // Any failure leaves the feature off with both lists empty.
            RoomJoinV4Gatekeeper.masterSwitch = false
            RoomJoinV4Gatekeeper.allUsers = false
            RoomJoinV4Gatekeeper.specifiedGrayscaleUserId.clear()
            RoomJoinV4Gatekeeper.specifiedGrayscaleUserIdSuffix.clear()
            HyLog.e(TAG, "parseEnterRoomV4OptStrategy failure [${it.message}]", true)
        }
    }

    private const val TAG = "WfConfigInit"
}
