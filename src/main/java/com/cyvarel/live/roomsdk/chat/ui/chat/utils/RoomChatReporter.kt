/*
 * Sends room chat show and click analytics events through the Context reportEvent extension, both
 * under the room_chat name.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent

object RoomChatReporter {
    fun reportRoomChatShow(context: Context) {
        context.reportEvent("show", "room_chat")
    }

    fun reportRoomChatClick(context: Context) {
        context.reportEvent("click", "room_chat")
    }
}
