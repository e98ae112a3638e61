/*
 * Stores one boolean flag in a private SharedPreferences file named through
 * BuildEnv.makeSdkPrefName. Writes go through apply, so they are queued rather than written
 * synchronously, and reads return false until a value is saved.
 */
package com.cyvarel.live.roomsdk.room.biz.bullet

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase
import kotlin.LazyThreadSafetyMode

object BulletSp {
    internal val SP_NAME = BuildEnv.makeSdkPrefName("bullet_sp_data")

    /**
     * NONE mode adds no locking, so if two threads use this at the same moment the initializer may
     * run more than once.
     */
    private val mSp: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun saveQuickInviteWheatFlag(flag: Boolean) {
        mSp.edit().putBoolean(BULLET_QUICK_INVITE_WHEAT_FLAG, flag).apply()
    }

    fun getQuickInviteWheatFlag(): Boolean {
        return mSp.getBoolean(BULLET_QUICK_INVITE_WHEAT_FLAG, false)
    }

    private const val BULLET_QUICK_INVITE_WHEAT_FLAG = "bullet_quick_invite_wheat_flag"
}
