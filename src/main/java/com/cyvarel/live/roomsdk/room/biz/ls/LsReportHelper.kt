/*
 * Reports analytics events named ls_enter and holds string constants for scene sources and keys.
 * click and show build the same two parameters, the current user's id and the caller's scene, and
 * differ only in the action name they send.
 */
package com.cyvarel.live.roomsdk.room.biz.ls

import android.content.Context

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

object LsReportHelper {

    const val LS_MODULE_NAME = "lovesick"
    const val LS_MODULE_NAME2 = "Lovesick"

    fun click(context: Context, sceneFrom: String) {
        val infoParams = HashMap<String, Any?>()
        // The id is read on every call, so each event carries whichever user is current when it is
        // reported.
        infoParams["mid"] = AccountManager.getInstance().getCurrentUserId()
        infoParams["scene_from"] = sceneFrom
        reportEvent(
            context,
            "click",
            "ls_enter",
            infoParams
        )
    }

    fun show(context: Context, sceneFrom: String) {
        val infoParams = HashMap<String, Any?>()
        infoParams["mid"] = AccountManager.getInstance().getCurrentUserId()
        infoParams["scene_from"] = sceneFrom
        reportEvent(
            context,
            "show",
            "ls_enter",
            infoParams
        )
    }


    //主页弹窗
    const val FROM_HOMEPAGE_POP_UP = "homepage_pop_up"
    //主页
    const val FROM_HOME_PAGE = "home_page"
    //个人主页
    const val FROM_MY_PAGE = "my_page"
    //房间
    const val FROM_ROOM = "room"

    /**
     * Each of these three values is the same text as its constant's name.
     */
    const val FROM_MODULE_ME_TAB_LS_ENTRANCE = "FROM_MODULE_ME_TAB_LS_ENTRANCE"
    const val KEY_HOME_PAGE_ENTRANCE_POSITION_4_FLAG_SONG = "KEY_HOME_PAGE_ENTRANCE_POSITION_4_FLAG_SONG"
    const val KEY_HOME_PAGE_ENTRANCE_POSITION_4_NEW_FLAG = "KEY_HOME_PAGE_ENTRANCE_POSITION_4_NEW_FLAG"

}
