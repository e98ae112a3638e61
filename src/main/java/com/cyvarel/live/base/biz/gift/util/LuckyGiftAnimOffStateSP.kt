/*
 * Stores three boolean flags in a private SharedPreferences file whose name comes from
 * BuildEnv.makeSdkPrefName. The flags record whether the big lucky-gift animation is off, whether
 * the lucky-gift banner animation is off, and whether the right-slide-cancel toast has been shown.
 * Each flag reads false until it is written. Writes use apply(), so they reach disk asynchronously
 * but later reads in the same process see them at once.
 */
package com.cyvarel.live.base.biz.gift.util

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object LuckyGiftAnimOffStateSP {
    private val SP_NAME: String = BuildEnv.makeSdkPrefName("lucky_gift_anim_off_state")
    private const val KEY_LUCKY_GIFT_BIG_ANIM_OFF = "key_lucky_gift_big_anim_off"
    private const val KEY_LUCKY_GIFT_BANNER_ANIM_OFF = "key_lucky_gift_banner_anim_off"
    private const val KEY_BIG_ANIM_RIGHT_SLIDE_CANCEL_TOAST_SHOWN = "key_big_anim_right_slide_cancel_toast"

    /**
     * The preference file is opened once, on first access to the object, through the application
     * context.
     */
    private val sharedPreferences: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Reads the current state, stores its inverse and returns the new value, where true means the
     * animation is now off. The read and the write are separate steps, not one atomic toggle.
     */
    fun switchLuckyGiftBigAnimOffState(): Boolean {
        val isLuckyGiftBigAnimOff = luckyGiftBigAnimOffState
        saveLuckyGiftBigAnimOffState(!isLuckyGiftBigAnimOff)
        return !isLuckyGiftBigAnimOff
    }

    fun switchLuckyGiftBannerAnimOffState(): Boolean {
        val isLuckyGiftBannerAnimOff = luckyGiftBannerAnimOffState
        saveLuckyGiftBannerAnimOffState(!isLuckyGiftBannerAnimOff)
        return !isLuckyGiftBannerAnimOff
    }

    fun saveLuckyGiftBigAnimOffState(isLuckyGiftBigAnimOff: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_LUCKY_GIFT_BIG_ANIM_OFF, isLuckyGiftBigAnimOff).apply()
    }
    /**
     * The banner flag can only be written through its switch function, while the big-animation
     * flag also has a public setter.
     */
    private fun saveLuckyGiftBannerAnimOffState(isLuckyGiftBannerAnimOff: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_LUCKY_GIFT_BANNER_ANIM_OFF, isLuckyGiftBannerAnimOff).apply()
    }

    val luckyGiftBigAnimOffState: Boolean
        get() = sharedPreferences.getBoolean(KEY_LUCKY_GIFT_BIG_ANIM_OFF, false)

    val luckyGiftBannerAnimOffState: Boolean
        get() = sharedPreferences.getBoolean(KEY_LUCKY_GIFT_BANNER_ANIM_OFF, false)

    fun saveBigAnimRightSlideCancelToastShowState(isShown: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_BIG_ANIM_RIGHT_SLIDE_CANCEL_TOAST_SHOWN, isShown)
            .apply()
    }

    fun getBigAnimRightSlideCancelToastShowState(): Boolean {
        return sharedPreferences.getBoolean(KEY_BIG_ANIM_RIGHT_SLIDE_CANCEL_TOAST_SHOWN, false)
    }
}
