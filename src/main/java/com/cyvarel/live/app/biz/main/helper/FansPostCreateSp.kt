/*
 * Records in common preferences when the fans post create sheet was shown.
 */
package com.cyvarel.live.app.biz.main.helper

import com.cyvarel.live.base.biz.background.AppInstances

object FansPostCreateSp {
    private const val KEY_FANS_POST_CREATE_LAST_TIME = "KEY_FANS_POST_CREATE_LAST_TIME"

    fun hasShowFansPostCreateGuide() : Boolean {
        // A missing key reads as 0L, so only a positive stored time counts as shown.
        return AppInstances.getCommonPreference().getLong(KEY_FANS_POST_CREATE_LAST_TIME, 0L) > 0L
    }
    fun setFansPostCreateSheetShowTime(time : Long) {
        AppInstances.getCommonPreference().edit().putLong(KEY_FANS_POST_CREATE_LAST_TIME, time).apply()
    }
}
