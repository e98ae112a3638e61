/*
 * Builds parameter maps for two room events, each tagged with the current user's id under "mid",
 * and hands them to reportEvent.
 */
package com.cyvarel.live.base.infra.analytics

import android.content.Context
import android.text.TextUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

object ReportPointHelper {

    const val TAG = "ReportPointHelper"

    //show 进入房间
    fun reportPointShowEnterRoom(context: Context, from: String, roomId: String, roomOwnerId: String) {
        val data = HashMap<String, Any>()
        data["mid"] = AccountManager.getInstance().currentUserId
        data["from"] = from
        data["room_id"] = roomId
        data["room_leader_id"] = roomOwnerId

        reportEvent(context, "show", "enter_v2_room", data)
    }

    fun reportPointClickGameGeneral(context: Context, scene: String, gameName: String, gameLevel: String) {
        val data = HashMap<String, Any>()
        data["mid"] = AccountManager.getInstance().currentUserId
        data["scene"] = scene
        data["game_name"] = gameName
        // game_level is left out of the map when it is empty, so callers can pass an empty string
        // when there is no level.
        if (!TextUtils.isEmpty(gameLevel)) {
            data["game_level"] = gameLevel
        }
        reportEvent(context, "click", "game_general", data)
    }

}
