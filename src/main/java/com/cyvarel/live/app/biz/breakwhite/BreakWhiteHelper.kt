/*
 * Shows a BreakWhiteSheet built from the given JSON over the activity currently in front. It does
 * so only when that activity is one of the live room screens, the chat detail screen or the user
 * home page. For any other activity, or when no current activity is known, the call does nothing.
 */
package com.cyvarel.live.app.biz.breakwhite

import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.breakwhite.BreakWhiteSheet
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2

import org.json.JSONObject

class BreakWhiteHelper {
    fun tryShow(data: JSONObject) {
        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (activity != null) {
            if (activity is LiveRoomActivity || activity is LiveRoomActivity2) {
                BreakWhiteSheet(activity, data).showOption()
                return
            }

            if (activity is ChatDetailActivity) {
                BreakWhiteSheet(activity, data).showOption()
                return
            }

            if (activity is UserHomePageActivity) {
                BreakWhiteSheet(activity, data).showOption()
            }
        }
    }
}
