package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomFirstFrameWorker
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

/**
 * Copies remote-config sections into the static switches and grayscale sets of KtorWorker,
 * RoomGatekeeper and EnterRoomFirstFrameWorker.
 */
class WfConfigInit {

    companion object {
        private const val TAG = "WfConfigInit"
        private const val KTOR_STRATEGY = "ktor_strategy"

        private const val MASTER_SWITCH = "master_switch"
        private const val ALL_USERS = "all_users"
        private const val SPECIFIED_GRAYSCALE_USER_ID = "specified_grayscale_user_id"
        private const val SPECIFIED_GRAYSCALE_USER_ID_SUFFIX = "specified_grayscale_user_id_suffix"
        /**
         * 进房优化策略
         */
        const val ENTER_ROOM_OPT_STRATEGY = "enter_room_opt_strategy"

        /** 进房首帧查询开关 */
        const val TAG_ENTER_ROOM_FIRST_FRAME_STRATEGY = "enter_room_first_frame_switch"
    }

    private fun parseKtorStrategy(content: JSONObject) {
        val ktorStrategyData = content.obtainJSONObject(KTOR_STRATEGY)
        KtorWorker.masterSwitch = ktorStrategyData.obtainBoolean(MASTER_SWITCH)
        KtorWorker.allUsers = ktorStrategyData.obtainBoolean(ALL_USERS)


        // Ids are read from the element's string form, so both 123 and "123" become 123L; anything
        // unparseable becomes a null entry.
        ktorStrategyData.handleGenericArray(
            key = SPECIFIED_GRAYSCALE_USER_ID,
            targetDelegate = KtorWorker.specifiedGrayscaleUserId,
            valueConverter = { value -> value?.toString()?.let { it.toLongOrNull() } }
        )

        ktorStrategyData.handleGenericArray(
            key = SPECIFIED_GRAYSCALE_USER_ID_SUFFIX,
            targetDelegate = KtorWorker.specifiedGrayscaleUserIdSuffix,
            valueConverter = { value -> value?.toString()?.let { it.toIntOrNull() } }
        )

        HyLog.d(TAG,"parseKtorStrategy success [$ktorStrategyData]", true)
    }

    /**
     * Generic helper function to handle different types of arrays
     */
    private inline fun <reified T> JSONObject.handleGenericArray(
        key: String,
        targetDelegate: MutableSet<T?>,
        valueConverter: (Any?) -> T?
    ) {
        // Any exception is logged and leaves the target set as it was. If the key is absent, the
        // set also keeps its previous values.
        runCatching {
            if (has(key)) {
                val jArr = optJSONArray(key)
                val newData = if (null != jArr) {
                    val newArray = ArrayList<T?>(10)
                    for (i in 0 until jArr.length()) {
                        // A failure on one element only turns that element into null, so one bad
                        // entry never drops the rest of the array.
                        val newValue = runCatching {
                            val jValue = jArr.opt(i)
                            if (jValue == JSONObject.NULL) {
                                null
                            } else {
                                valueConverter(jValue)
                            }
                        }.getOrNull()
                        newArray.add(newValue)
                    }
                    // Duplicates collapse here. For example, ["1", "1", null, "x"] becomes {1,
                    // null}.
                    newArray.toSet()
                } else {
                    // A key whose value is not an array empties the set rather than keeping the
                    // old values.
                    emptySet()
                }
                // The set is cleared only after newData is fully built, so readers never see it
                // half-filled by a failed parse.
                targetDelegate.clear()
                targetDelegate.addAll(newData)
            }
        }.onFailure {
            HyLog.e(
                TAG,
                "handleGenericArray update[$key]" +
                        "failure,key=[$key],e=[${it.message}]  ", true
            )
        }
    }


    /// 进房优化策略
    private fun parseEnterRoomOptStrategy(content: JSONObject) {
        val enterRoomOo = content.obtainJSONObject(ENTER_ROOM_OPT_STRATEGY)
        RoomGatekeeper.masterSwitch = enterRoomOo.obtainBoolean(MASTER_SWITCH)
        RoomGatekeeper.allUsers = enterRoomOo.obtainBoolean(ALL_USERS)
        // Unlike handleGenericArray, this clears even when the key is missing. A non-numeric item
        // throws out of the method, leaving only the ids added before it.
        RoomGatekeeper.specifiedGrayscaleUserId.clear()
        val ids = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID)
        ids?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item != null) {
                    RoomGatekeeper.specifiedGrayscaleUserId.add(item.toString().toLong())
                }
            }
        }
        val suffixIds = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID_SUFFIX)
        RoomGatekeeper.specifiedGrayscaleUserIdSuffix.clear()
        suffixIds?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item != null) {
                    RoomGatekeeper.specifiedGrayscaleUserIdSuffix.add(item.toString().toInt())
                }
            }
        }
    }

    // 进房首帧开关
    private fun parseEnterRoomFirstFrameStrategy(content: JSONObject) {
        val enterRoomOo = content.obtainJSONObject(TAG_ENTER_ROOM_FIRST_FRAME_STRATEGY)
        EnterRoomFirstFrameWorker.masterSwitch = enterRoomOo.obtainBoolean(MASTER_SWITCH)
        EnterRoomFirstFrameWorker.allUsers = enterRoomOo.obtainBoolean(ALL_USERS)
        // Same rules as the enter-room strategy: cleared first, then filled item by item.
        EnterRoomFirstFrameWorker.specifiedGrayscaleUserId.clear()
        val ids = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID)
        ids?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item != null) {
                    EnterRoomFirstFrameWorker.specifiedGrayscaleUserId.add(item.toString().toLong())
                }
            }
        }
        val suffixIds = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID_SUFFIX)
        EnterRoomFirstFrameWorker.specifiedGrayscaleUserIdSuffix.clear()
        suffixIds?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item != null) {
                    EnterRoomFirstFrameWorker.specifiedGrayscaleUserIdSuffix.add(item.toString().toInt())
                }
            }
        }
    }
}
