package com.cyvarel.live.app.entrance.init.config

import android.content.Context
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.infra.upload.impl.OssHelper
import com.cyvarel.live.roomsdk.bean.room.LiveConfigJson
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.LogMgr
import org.json.JSONObject

object WfConfigInit {

    // 解析http log拦截器配置
    private fun parseLogStrategy(content: JSONObject) {
        val http_log_key = "http_log_interceptor"
        val json = obtainJSONObject(content, http_log_key)
        LogMgr.setMasterSwitch(obtainBoolean(json, "master_switch"))
        LogMgr.setAllUsers(obtainBoolean(json, "all_users"))

        val userIdKey = "specified_grayscale_user_id"
        val specifiedGrayscaleUserId = LogMgr.getSpecifiedGrayscaleUserId()
        runCatching {
            // If the key is missing, the current set stays as it is. If the key holds a non-array
            // value, it becomes the empty set, which clears the current set.
            if (json.has(userIdKey)) {
                val array = json.optJSONArray(userIdKey)
                // Entries that are null or not numbers end up as null
                @Suppress("UNCHECKED_CAST")
                val userIds = (array?.let { arr ->
                    (0 until arr.length()).map { index ->
                        runCatching {
                            val value = arr.opt(index)
                            // opt() returns the JSONObject.NULL sentinel for JSON null, not Kotlin
                            // null. Both 42 and "42" give 42L.
                            if (value == JSONObject.NULL) null else value?.toString()?.toLongOrNull()
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()) as Set<Long>
                // The new set is built before clearing, so an exception while building is logged
                // and leaves the old set in place.
                specifiedGrayscaleUserId.clear()
                specifiedGrayscaleUserId.addAll(userIds)
            }
        }.exceptionOrNull()?.let { e ->
            HyLog.e(
                "WfConfigInit",
                "handleGenericArray update[$userIdKey]failure,key=[$userIdKey],e=[${e.message}]  ",
                true
            )
        }

        val userIdSuffixKey = "specified_grayscale_user_id_suffix"
        val specifiedGrayscaleUserIdSuffix = LogMgr.getSpecifiedGrayscaleUserIdSuffix()
        runCatching {
            // Same keep-or-replace rule as the user id set above.
            if (json.has(userIdSuffixKey)) {
                val array = json.optJSONArray(userIdSuffixKey)
                // Entries that are null or not numbers end up as null
                @Suppress("UNCHECKED_CAST")
                val suffixes = (array?.let { arr ->
                    (0 until arr.length()).map { index ->
                        runCatching {
                            val value = arr.opt(index)
                            // toIntOrNull turns "7" into 7, while 3.5 (as "3.5") becomes null.
                            if (value == JSONObject.NULL) null else value?.toString()?.toIntOrNull()
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()) as Set<Int>
                specifiedGrayscaleUserIdSuffix.clear()
                specifiedGrayscaleUserIdSuffix.addAll(suffixes)
            }
        }.exceptionOrNull()?.let { e ->
            HyLog.e(
                "WfConfigInit",
                "handleGenericArray update[$userIdSuffixKey]failure,key=[$userIdSuffixKey],e=[${e.message}]  ",
                true
            )
        }

        HyLog.d("WfConfigInit", "parseLogStrategy success [$json]", true)
    }

    /**
     * 初始化直播相关的配置
     */
    private fun initLiveConfig(context: Context) {
        val json = LiveConfigHelper.get(context)
        // With no stored config, nothing is parsed.
        if (json.isNullOrEmpty()) {
            return
        }
        JsonExt.parseObject(json, LiveConfigJson::class.java) {
        }
    }

    // 解析阿里云oss uploader配置
    private fun parseAliYunOssUploader(content: JSONObject) {
        val alibabaOssUploaderKey = "aliyun_accelerated_domain"
        val json = obtainJSONObject(content, alibabaOssUploaderKey)
        OssHelper.setMasterSwitch(obtainBoolean(json, "master_switch"))
        // The failure count is applied even when the switch is off.
        OssHelper.setConfigFailureCount(obtainInt(json, "failure_count"))
        val userIdArray = json.optJSONArray("specified_user_id")
        // Cleared before reading, so a missing "specified_user_id" array empties the list.
        OssHelper.getSpecifiedUserId().clear()
        if (userIdArray != null) {
            val size = userIdArray.length()
            repeat(size) {
                val obj = userIdArray.get(it)
                if (obj != null) {
                    // toLong() throws on a non-numeric entry. Entries added before it stay in the
                    // list.
                    OssHelper.getSpecifiedUserId().add(obj.toString().toLong())
                }
            }
        }
        val availablePlaceOfOriginArray = json.optJSONArray("available_place_of_origin")
        // Cleared before reading, so a missing array empties the list.
        OssHelper.getAvailablePlaceOfOriginJsonArray().clear()
        if (availablePlaceOfOriginArray != null) {
            val size = availablePlaceOfOriginArray.length()
            repeat(size) {
                val place = availablePlaceOfOriginArray.get(it)
                if (place != null) {
                    OssHelper.getAvailablePlaceOfOriginJsonArray().add(place.toString())
                }
            }
        }
    }
}
