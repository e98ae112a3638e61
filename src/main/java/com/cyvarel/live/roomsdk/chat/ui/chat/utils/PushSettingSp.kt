/*
 * Stores the in-app banner alerts switch in its own prefs file, opened when the object is first
 * used. The getter returns true until a value is saved.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import android.content.Context
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object PushSettingSp {

    /**
     * 存放的sp文件的名称
     */
    private val NAME = BuildEnv.makeSdkPrefName("setting_push")

    private val sp = XLApplicationBase.getContext()
        .getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private const val IN_APP_BANNER_ALERTS = "in-app-banner-alerts"

    fun saveInAppBannerAlerts(open: Boolean) {
        sp.edit().putBoolean(IN_APP_BANNER_ALERTS, open).apply()
    }

    fun getInAppBannerAlerts(): Boolean {
        return sp.getBoolean(IN_APP_BANNER_ALERTS, true)
    }
}
