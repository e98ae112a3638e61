/*
 * Stores two one-way flags in private SharedPreferences that mark whether the gift wish entry
 * popup and its red dot have already been shown. Each flag reads false until its set…Showed method
 * writes true, and no method here resets it.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object GiftWishEntryGuidePref {
    private val SP_NAME = BuildEnv.makeSdkPrefName("gift_wish_entry_guide")
    private const val KEY_IS_ENTRY_POPUP_SHOW = "is_entry_popup_show"
    private const val KEY_IS_ENTRY_RED_DOT_SHOW = "is_entry_red_dot_show"

    /**
     * Opened once, when the object is first used, through the application context.
     */
    private val mPref: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun isEntryPopupShow(): Boolean {
        return mPref.getBoolean(KEY_IS_ENTRY_POPUP_SHOW, false)
    }

    fun setEntryPopupShowed() {
        mPref.edit().putBoolean(KEY_IS_ENTRY_POPUP_SHOW, true).apply()
    }

    fun isEntryRedDotShow(): Boolean {
        return mPref.getBoolean(KEY_IS_ENTRY_RED_DOT_SHOW, false)
    }

    fun setEntryRedDotShowed() {
        mPref.edit().putBoolean(KEY_IS_ENTRY_RED_DOT_SHOW, true).apply()
    }

}
