/*
 * Keeps the device id in a process-wide memory cache, filled lazily from UUDidHelper.getDid. When
 * no context is given, it uses the application context. getDeviceIdWithRetry wraps that lookup: an
 * empty result or an exception retries recursively until retryCount reaches MAX_RETRY_COUNT, and
 * then it returns DEFAULT_DEVICE_ID. updateCurrentDid lets callers overwrite the cache.
 */
package com.cyvarel.live.base.infra.util.device

import android.content.Context
import android.text.TextUtils
import com.cyvarel.live.base.infra.util.device.uudid.UUDidHelper
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase

object WfDeviceIdSolution {

    private const val TAG = "WfDeviceIdSolution"
    const val MAX_RETRY_COUNT = 3
    const val DEFAULT_DEVICE_ID = "wf_device_default"
    private var mDeviceID: String? = null

    @JvmStatic
    fun getInstance() = this

    /**
     * An empty cached value does not count as cached. Each call queries UUDidHelper again until a
     * non-empty id arrives.
     */
    fun getDeviceId(context: Context?): String? {
        return if (!TextUtils.isEmpty(mDeviceID)) {
            mDeviceID
        } else {
            val id = UUDidHelper.getDid(context ?: getContext())
            mDeviceID = id
            mDeviceID
        }
    }

    fun deviceID(): String? = getDeviceId(getContext())

    // 获取deviceId，带重试机制
    fun getDeviceIdWithRetry(retryCount: Int = 0): String {
        return try {
            val deviceId = getDeviceId(getContext())

            if (!TextUtils.isEmpty(deviceId)) {
                deviceId!!
            } else {
                if (retryCount < MAX_RETRY_COUNT) {
                    HyLog.d(TAG, "DeviceID generation failed, retry: $retryCount", true)
                    getDeviceIdWithRetry(retryCount + 1)
                } else {
                    generateEmergencyDeviceId()
                }
            }
        } catch (e: Exception) {
            HyLog.d(TAG, "Error getting device ID" + e.message, true)
            if (retryCount < MAX_RETRY_COUNT) {
                getDeviceIdWithRetry(retryCount + 1)
            } else {
                generateEmergencyDeviceId()
            }
        }
    }

    // 生成应急deviceId
    private fun generateEmergencyDeviceId(): String {
        return DEFAULT_DEVICE_ID
    }

    // 更新deviceId的内存缓存
    fun updateCurrentDid(did: String) {
        if (!TextUtils.isEmpty(did)) {
            mDeviceID = did
        } else {
            // An empty id leaves the cache alone and only re-runs the lazy lookup. The result of
            // that lookup is discarded.
            deviceID()
        }
    }

    fun getAndroidId(): String {
        return UUDidHelper.getAndroidID(getContext()) ?: ""
    }


    private fun getContext(): Context {
        return XLApplicationBase.getApplicationContext()
    }

}
