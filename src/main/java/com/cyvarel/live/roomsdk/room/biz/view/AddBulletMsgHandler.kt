/*
 * Decides whether a bullet message reaches the live content view: the message type picks which
 * message fields are checked, a global display limit or a disallowed origin drops the message, and
 * a kept message has its raw data saved on the view before the bullet is added.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.bullet.UserRoleHelper
import com.cyvarel.live.util.log.HyLog

internal class AddBulletMsgHandler(
    private val type: Int,
    private val view: BaseLiveContentView,
    private val data: String?
) : (MsgJson) -> Unit {

    override fun invoke(msg: MsgJson) {
        // Type 113 checks interaction_category and interaction_origin against "room_activity",
        // while any other type checks source and from against "probability", so a message with any
        // other category skips the origin check.
        val isRoomActivityScene = (type == 113)
        val interactionCategory = if (isRoomActivityScene) msg.interaction_category else msg.source
        val interactionOrigin = if (isRoomActivityScene) msg.interaction_origin else msg.from
        val expectedInteractionCategory = if (isRoomActivityScene) "room_activity" else "probability"

        HyLog.d("bullet", "addBullet msg info: interactionCategory:$interactionCategory interactionDisplayLimited:${LiveConfig.liveConfig.interaction_display_limited} interactionOrigin:$interactionOrigin", true)

        // Drop the bullet when display is limited globally, or when its category needs an allowed origin
        if (LiveConfig.liveConfig.interaction_display_limited == true
            || (interactionCategory == expectedInteractionCategory
                    && !UserRoleHelper.isRoomInteractionDisplayAllowed(interactionOrigin))
        ) {
            return
        }

        view.preserveRoomServicePublicScreenPayload(type, msg, data)
        view.addBulletMsg(type, msg)
    }

}
