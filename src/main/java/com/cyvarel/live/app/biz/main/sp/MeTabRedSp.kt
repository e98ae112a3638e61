/*
 * Stores a one-way flag in the common preference: it reads false until setHasClickMeRightSlideMenu
 * runs, and true from then on.
 */
package com.cyvarel.live.app.biz.main.sp

import com.cyvarel.live.base.biz.background.AppInstances

object MeTabRedSp {

    fun hasClickMeRightSlideMenu():Boolean {
        return  AppInstances.getCommonPreference().getBoolean("KEY_IS_CLICK_ME_RIGHT_SLIDE_MENU",false)
    }

    fun setHasClickMeRightSlideMenu() {
        AppInstances.getCommonPreference().edit().putBoolean("KEY_IS_CLICK_ME_RIGHT_SLIDE_MENU", true).apply()
    }

}
