/*
 * Keeps the live config JSON and the serialized bottom-tab config in a private SharedPreferences
 * file named through BuildEnv. Writes use apply(), so they are asynchronous, and reads return an
 * empty string when nothing is stored.
 */
package com.cyvarel.live.base.biz.config

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTab
import com.xl.basic.coreutils.application.XLApplicationBase

object LiveConfigSPHelper {

    val SP_NAME: String = BuildEnv.makeSdkPrefName("live_config")
    val KEY_LIVE_CONFIG = "zuiyou_live_config"
    val APP_TAB_CONFIG = "app_tab_config"

    /**
     * Opened once, on first use of the object, through the application context.
     */
    val mPref: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun saveLiveConfig(config: String) {
        mPref.edit().putString(KEY_LIVE_CONFIG, config).apply()
    }

    fun getLiveConfig(): String {
        return mPref.getString(KEY_LIVE_CONFIG, "") ?: ""
    }

    fun saveAppTabConfig(bottomTab: BottomTab) {
        mPref.edit().putString(APP_TAB_CONFIG, Gson().toJson(bottomTab)).apply()
    }

    fun getAppTabConfig(): String {
        return mPref.getString(APP_TAB_CONFIG, "") ?: ""
    }
}
