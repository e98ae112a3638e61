/*
 * Stores the floating IM view's end and bottom margins in a private SDK preference file. Until a
 * location is saved, the getters return fixed dp-based defaults.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance.im

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.xl.basic.coreutils.application.XLApplicationBase

object ImFloatViewSP {
    private val SP_NAME = BuildEnv.makeSdkPrefName("im_float_view")
    private val sharedPreferences: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    private const val KEY_MARGIN_RIGHT = "key_margin_right"
    private const val KEY_MARGIN_BOTTOM = "key_margin_bottom"

    /**
     * Writes both margins in one edit; apply() updates the in-memory values at once and writes to
     * disk asynchronously.
     */
    fun saveLocation(marginEnd: Float, marginBottom: Float) {
        sharedPreferences.edit()
            .putFloat(KEY_MARGIN_RIGHT, marginEnd)
            .putFloat(KEY_MARGIN_BOTTOM, marginBottom)
            .apply()
    }

    /**
     * The end margin is stored under the right-margin key; the 5dp default is converted to pixels
     * on each call.
     */
    fun getSPmarginEnd(): Float {
        return sharedPreferences.getFloat(KEY_MARGIN_RIGHT, UIUtil.dpToPxF(5f));
    }


    /**
     * Falls back to 60dp, in pixels, when nothing has been saved.
     */
    fun getSPMarginBottom(): Float {
        return sharedPreferences.getFloat(KEY_MARGIN_BOTTOM, UIUtil.dpToPxF(60f));
    }


}
