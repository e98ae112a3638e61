/*
 * Keeps two boolean flags, the close-effect switch and an ExoPlayer play error, in a private
 * SharedPreferences file named through BuildEnv.makeSdkPrefName. A flag that was never written
 * reads as false.
 */
package com.cyvarel.live.base.biz.animation.util

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object AnimEffectSp {
    private const val KEY_CLOSE_EFFECT = "key_close_effect"
    private const val KEY_EXOPLAYER_PLAY_ERROR = "key_exoplayer_play_error"
    private val SP_NAME: String = BuildEnv.makeSdkPrefName("gift_close_effect")
    private val sharedPreferences: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * With no argument it stores false. apply writes to disk asynchronously, but reads in the same
     * process see the new value at once.
     */
    fun saveCloseEffect(close: Boolean = false) {
        sharedPreferences.edit().putBoolean(KEY_CLOSE_EFFECT, close).apply()
    }

    fun isCloseEffect(): Boolean {
        return sharedPreferences.getBoolean(KEY_CLOSE_EFFECT, false)
    }

    /**
     * Tells a stored false apart from a flag that was never written, which isCloseEffect cannot
     * do.
     */
    private fun hasEffectSwitch(): Boolean {
        return sharedPreferences.contains(KEY_CLOSE_EFFECT)
    }

    fun saveExoPlayerError(playError: Boolean = false) {
        sharedPreferences.edit().putBoolean(KEY_EXOPLAYER_PLAY_ERROR, playError).apply()
    }

    fun isExoPlayerError(): Boolean {
        return sharedPreferences.getBoolean(KEY_EXOPLAYER_PLAY_ERROR, false)
    }
}
