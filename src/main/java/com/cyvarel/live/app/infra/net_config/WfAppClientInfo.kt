/*
 * Fills a caller's JSONObject with request header fields in a fixed order: app and device data,
 * then account and location data, then room headers from LiveRoomExtraHeaderInfo. fillHeaderInfo
 * is the only public entry. The app version name and code are read once and kept in this object
 * for later calls. A JSONException skips the remaining steps without being rethrown, so info may
 * come back partly filled.
 */
package com.cyvarel.live.app.infra.net_config

import android.text.TextUtils

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.app.sdk.ShuMeiSdk
import com.cyvarel.live.base.biz.utils.H5GameHelper
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.netbiz.config.env.LiveRoomExtraHeaderInfo
import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.bean.acct.getAge
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.utils.LocalLocationManager

import java.util.Locale

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object WfAppClientInfo {

    /**
     * Null or empty means not read yet. It is filled from WfPackageInfo on the first fill.
     */
    private var appVersion: String? = null
    /**
     * 0 means not read yet, so a real version code of 0 would be read again on every call.
     */
    private var appVersionCode: Int = 0
    private const val kDeviceType = 0

    @JvmStatic
    fun fillHeaderInfo(info: JSONObject, fromWeb: Boolean = false) {
        try {
            fillAppBasicInfo(info, fromWeb)
            fillAccountInfo(info)

            // 添加房间的相关头信息
            LiveRoomExtraHeaderInfo.fillHeaderInfo(info, fromWeb, RoomData.roomIdV3)
        } catch (e: JSONException) {

        }
    }

    private fun fillAppBasicInfo(info: JSONObject, fromWeb: Boolean) {
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = WfPackageInfo.VERSION_NAME
        }
        if (appVersionCode == 0) {
            appVersionCode = WfPackageInfo.VERSION_CODE
        }
        // AppHeaderInfo writes first, so any same-named key put below replaces its value.
        AppHeaderInfo.fillHeaderInfo(info, fromWeb)

        info.put("h_av", appVersion)
        info.put("h_version_code", appVersionCode)
        info.put("h_dt", kDeviceType)
        // 包渠道
        info.put("h_ch",  WfPackageInfo.getPackageChannel())
        info.put("h_app", "me-live")
        // 国家语言
        info.put("h_language", getLanguage())
        // 是否是测试包
        info.put("h_test", if (WfEnvImpl.isTestEnv) 1 else 0)
        info.put("h_did", WfDeviceIdSolution.getDeviceId(AppController.instance))
        // The same Android ID is sent under both h_sys and h_android_id.
        val androidId = WfDeviceIdSolution.getAndroidId()
        info.put("h_sys", androidId)
        info.put("h_android_id", androidId)
        // The timestamp is taken in milliseconds at fill time, so each header gets a fresh value.
        info.put("h_ts", System.currentTimeMillis())
        info.put("h_appid", VariantsWorker.getAppId())

        // 数美did
        ShuMeiSdk.deviceId?.let {
            info.put("h_shumei_did", it)
        }

        // This runs after every app key above is set, so it sees the full app part of info.
        H5GameHelper.setAppInfo(info)
    }

    private fun fillAccountInfo(info: JSONObject) {
        // h_m is sent only for a positive id, and token only when non-empty, so callers without an
        // account send neither.
        if (AccountManager.instance.getIdOrTemp() > 0) {
            info.put("h_m", AccountManager.instance.getIdOrTemp())
        }
        if (!TextUtils.isEmpty(AccountManager.instance.getTokenOrTemp())) {
            info.put("token", AccountManager.instance.getTokenOrTemp())
        }
        val accountInfo = AccountManager.instance.userInfo
        if (accountInfo != null) {
            info.put("h_age", getAge(accountInfo))
            info.put("h_gender", accountInfo.gender)
        }

        // JSONObject.put with a null value removes the key. h_region_code is therefore absent when
        // there is no flag or no region code.
        var region_code: Int? = null
        val flag = AccountManager.instance.getFlag()
        if (flag != null) {
            region_code = flag.region_code
        }
        info.put("h_region_code", region_code)

        // With no location, h_loc is {"h_lat":0.0,"h_lon":0.0,"city":"","province":""}. A missing
        // locality or admin area on its own also becomes "".
        val locationInfo = LocalLocationManager.instance.getCurLocationInfo()
        val jsonLoc = JSONObject()
        jsonLoc.put("h_lat", locationInfo?.latitude ?: 0.0)
        jsonLoc.put("h_lon", locationInfo?.longitude ?: 0.0)
        var city = ""
        if (locationInfo?.address?.locality != null) {
            city = locationInfo.address?.locality ?: ""
        }
        jsonLoc.put("city", city)
        var province = ""
        if (locationInfo != null && locationInfo.address?.adminArea != null) {
            province = locationInfo.address?.adminArea ?: ""
        }
        jsonLoc.put("province", province)

        info.put("h_loc", jsonLoc)
    }

    /**
     * Falls back to Locale.CHINA's language code, "zh", when AppController has no instance or no
     * application context.
     */
    private fun getLanguage(): String {
        val appController = AppController.instance
        appController?.applicationContext?.let {
            return LanguageHelper.getInstance().getCountryLanguage(it)
        }

        return Locale.CHINA.language
    }
}
