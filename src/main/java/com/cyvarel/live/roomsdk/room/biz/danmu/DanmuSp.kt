/*
 * Persists, in a private SDK-named preferences file, whether the full-server bullet-comment button
 * is still at its first click.
 */
package com.cyvarel.live.roomsdk.room.biz.danmu

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase
import kotlin.LazyThreadSafetyMode

object DanmuSp {

    internal val SP_NAME: String = BuildEnv.makeSdkPrefName("danmu_sp")

    private const val FIRST_CLICK_FULL_SERVER_DANMU_BTN = "first_click_full_server_danmu_btn"

    /**
     * The file is opened on first use, with no locking between threads.
     */
    private val mSp: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    // 是否第一次点击全服弹幕按钮
    fun saveFirstClickFullServerDanmuBtn(firstClick: Boolean = true) {
        mSp.edit().putBoolean(FIRST_CLICK_FULL_SERVER_DANMU_BTN, firstClick).apply()
    }

    /**
     * Returns true until false has been saved, so a new install counts as a first click.
     */
    fun isFirstClickFullServerDanmuBtn(): Boolean =
        mSp.getBoolean(FIRST_CLICK_FULL_SERVER_DANMU_BTN, true)
}
