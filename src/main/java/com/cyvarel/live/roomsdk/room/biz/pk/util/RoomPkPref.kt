/*
 * Persists two one-time guide flags in a private SharedPreferences file whose name comes from
 * BuildEnv.makeSdkPrefName. Each flag reads false until its setter writes true, and nothing here
 * sets it back to false.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.util

import android.content.SharedPreferences

import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object RoomPkPref {
    private val SP_NAME = BuildEnv.makeSdkPrefName("room_pk")

    private const val KEY_IS_ROOM_MATCH_GUIDE_SHOW = "is_room_match_guide_show"
    private const val KEY_IS_ROOM_PK_CATCH_UP_SCORE_GUIDE_SHOW = "is_room_pk_catch_up_score_guide_show"

    /**
     * Opened once, the first time the object is used; mode 0 is Context.MODE_PRIVATE.
     */
    private val mPref: SharedPreferences = XLApplicationBase.getContext()
            .getSharedPreferences(SP_NAME, 0)

    val isRoomMatchGuideShow: Boolean
        get() = mPref.getBoolean(KEY_IS_ROOM_MATCH_GUIDE_SHOW, false)

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so the
     * getter sees true immediately.
     */
    fun setRoomMatchGuideShowed() = mPref.edit()
            .putBoolean(KEY_IS_ROOM_MATCH_GUIDE_SHOW, true).apply()

    val isRoomPkCatchUpScoreGuideShow: Boolean
        get() = mPref.getBoolean(KEY_IS_ROOM_PK_CATCH_UP_SCORE_GUIDE_SHOW, false)

    fun setRoomPkCatchUpScoreGuideShowed() = mPref.edit()
            .putBoolean(KEY_IS_ROOM_PK_CATCH_UP_SCORE_GUIDE_SHOW, true).apply()

}
