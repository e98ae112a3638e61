/*
 * Keeps the floating bubble's docked side and bottom margin in a private SharedPreferences file.
 * saveLocation writes both values, and each getter reads one of them back with a default.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan.floatView

import android.app.Activity
import android.content.SharedPreferences

import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.xl.basic.coreutils.application.XLApplicationBase

object WebMinimizeFloatingViewSp {
    private val SP_NAME: String = BuildEnv.makeSdkPrefName("web_float_view")
    /**
     * Created when the object is first accessed, so the application context must already be
     * available.
     */
    private val sharedPreferences: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE)

    private const val KEY_MARGIN_BOTTOM = "key_margin_bottom"
    private const val KEY_IS_NEAREST_LEFT = "key_is_nearest_left"

    /**
     * 保存悬浮窗位置
     * @param isNearestLeft 是否靠左边
     * @param marginBottom 底部边距
     */
    fun saveLocation(isNearestLeft: Boolean, marginBottom: Float) {
        // Both keys go through one editor, so they are written together; apply() persists them
        // asynchronously.
        sharedPreferences.edit()
            .putBoolean(KEY_IS_NEAREST_LEFT, isNearestLeft)
            .putFloat(KEY_MARGIN_BOTTOM, marginBottom)
            .apply()
    }

    fun getSPIsNearestLeft(): Boolean {
        // With nothing saved, the bubble is treated as not nearest the left edge.
        return sharedPreferences.getBoolean(KEY_IS_NEAREST_LEFT, false)
    }

    fun getSPMarginBottom(): Float {
        // The default is 225dp converted to pixels.
        return sharedPreferences.getFloat(KEY_MARGIN_BOTTOM, UIUtil.dpToPxF(225f))
    }
}
