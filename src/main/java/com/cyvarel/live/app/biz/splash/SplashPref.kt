/*
 * Keeps one splash string in a private SharedPreferences file that is opened when the object is
 * first used.
 */
package com.cyvarel.live.app.biz.splash

import android.content.Context
import android.content.SharedPreferences
import com.xl.basic.coreutils.application.XLApplicationBase

object SplashPref {

    private const val SP_NAME = "splash"
    private const val KEY_SPLASH_DATA = "splash_data"

    private val mPref: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Returns an empty string, not null, when nothing has been stored.
     */
    fun getSplashData(): String? = mPref.getString(KEY_SPLASH_DATA, "")

    fun setSplashData(data: String) {
        mPref.edit().putString(KEY_SPLASH_DATA, data).apply()
    }
}
