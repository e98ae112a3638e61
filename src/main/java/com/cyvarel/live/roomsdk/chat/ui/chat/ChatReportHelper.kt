package com.cyvarel.live.roomsdk.chat.ui.chat

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication

/**
 * Reports of chat messages reaching the user (shown in an in-app push, a notification...).
 */
object ChatReportHelper {
    /** One message from [fromId] reached [myId] by [scene]; [userType] tells new and old users. */
    @JvmStatic
    fun reportMsgReach(myId: Long, fromId: Long, scene: String, userType: String, msgId: String) {
        reportEvent(
            BaseApplication.getAppContext(), "reach", "im_msg",
            mapOf("mid" to myId, "from_mid" to fromId, "scene" to scene, "user_type" to userType, "msg_id" to msgId)
        )
    }
}
