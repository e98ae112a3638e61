/*
 * Fetches the SDK init config from the server and stores the fetch time and any resource zip URL
 * in SDK settings. updateSdkInitConfigByDay gates on the process, the app id and whether a
 * successful fetch already happened today. It then prepares the network kits through
 * WfLiveRoomModule and sends the request; the result is only logged.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context
import android.text.TextUtils

import com.cyvarel.live.base.biz.room.LiveService
import com.cyvarel.live.base.infra.internal.SdkRuntimeUtils
import com.cyvarel.live.base.infra.internal.SdkSettingsInternal
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.date.DateUtil

import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers

object WfSdkInitConfig {
    private const val KEY_SDK_INIT_CONFIG_TS = "hy_sdk_init_config_ts"

    fun init(context: Context) {
        WfLiveRoomModule.initSdkNetwork(context)
    }

    /**
     * 判断当天是否已经请求过sdk init协议
     */
    fun hasRequestedSdkInitConfigByDay(): Boolean {
        val timestamp = SdkSettingsInternal.getLong(KEY_SDK_INIT_CONFIG_TS, 0)
        // 0 is the stored default and means no successful fetch was ever recorded.
        if (timestamp == 0L) {
            return false
        }
        if (DateUtil.isTheSameDay(timestamp, System.currentTimeMillis())) {
            return true
        }
        return false
    }

    /**
     * 请求sdk init接口
     */
    fun requestSdkInitConfig(action: (JSONObject?) -> Unit) {
        val json = JSONObject()

        // Falls back to the generic device id when the app device id is empty; a null id is sent
        // as an empty string.
        var deviceId = SdkSettingsInternal.getAppDeviceId()
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SdkSettingsInternal.getDeviceId()
        }
        json.put("ppgx_dev_id", deviceId ?: "")
        // Both result handlers run on the Android main thread.
        val ob = HttpEngine.createAPI(LiveService::class.java).getSdkInitConfig(json).observeOn(AndroidSchedulers.mainThread())
        ob.subscribe({
            // The timestamp is written only on success, so after a failed request the next daily
            // check tries again.
            SdkSettingsInternal.putLong(KEY_SDK_INIT_CONFIG_TS, System.currentTimeMillis())
            val resUrl = it?.optString("hysdk_reszip_url")
            if (!TextUtils.isEmpty(resUrl)) {
                // resUrl is non-empty at this point, so it is non-null.
                SdkSettingsInternal.saveResZipUrl(resUrl!!)
            }
            // action receives an empty JSONObject for a null body or an error, never null.
            action(it ?: JSONObject())
        }, {
            action(JSONObject())
        })
    }


    /**
     * 按天更新sdk init config
     */
    fun updateSdkInitConfigByDay(context: Context) {
        if (SdkRuntimeUtils.isNotRunningInMainProcess(context)) {
            return
        }

        // Requests are skipped entirely for the app ids listed in isMainStationApp.
        if (isMainStationApp()) {
            HyLog.d("HYLiveRoomSdk", "isMainStationApp, so stop updateSdkInitConfigByDay")
            return
        }

        if (hasRequestedSdkInitConfigByDay()) {
            return
        }

        // Network impls are checked before the request is built.
        init(context)
        HyLog.d("HYLiveRoomSdk", "updateSdkInitConfigByDay: start")
        requestSdkInitConfig { config ->
            HyLog.d("HYLiveRoomSdk", "updateSdkInitConfigByDay: config = $config")
        }
    }

    private fun isMainStationApp(): Boolean {
        return when (VariantsWorker.appId) {
            "68081yy", "68082pc", "68083db" -> {
                true
            }
            else -> false
        }
    }
}
