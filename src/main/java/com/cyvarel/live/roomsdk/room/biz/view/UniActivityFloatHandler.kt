/*
 * Filters a universal activity float message and, if it passes, stamps it with the current room
 * and gift data and queues it for animation. The captured type decides which fields supply the
 * category and origin, and which category string triggers the role check. Any one of four
 * conditions drops the message silently. Otherwise the message is wrapped in a PushMsgJson and
 * enqueued with the captured type, data and receipt.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatMessageInfo
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatReceipt
import com.cyvarel.live.roomsdk.room.biz.bullet.UserRoleHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.util.log.HyLog

internal class UniActivityFloatHandler(
    private val type: Int,
    private val data: String,
    private val receipt: FloatReceipt,
) : Function2<FloatUniversalActivityMsgJson, FloatMessageInfo, Unit> {
    override fun invoke(floatMsg: FloatUniversalActivityMsgJson, info: FloatMessageInfo) {
        // Types 110 and 125 carry the interaction_* fields; other types use source/from
        val isInteraction = type == 110 || type == 125
        val interactionCategory = if (isInteraction) floatMsg.interaction_category else floatMsg.source
        val interactionOrigin = if (isInteraction) floatMsg.interaction_origin else floatMsg.from
        // Only messages whose category equals this value face the role check. For example, type
        // 110 with category room_activity and a disallowed origin is dropped, while type 110 with
        // any other category skips that check.
        val category = if (isInteraction) "room_activity" else "probability"
        // The log evaluates the same checks as the filter below, so a trace shows why a message
        // was dropped.
        HyLog.d("bullet", "activity float info: ${info.summary}, interactionCategory:${interactionCategory}" +
            " interactionDisplayLimited:${LiveConfig.liveConfig.interaction_display_limited}" +
            " interactionOrigin:$interactionOrigin" +
            " gift_level:${LiveMsgManager.checkIsFilterGameWinMsg(floatMsg.gift_msg_level)}" +
            " isDisplayBlocked:${!UserRoleHelper.isRoomInteractionDisplayAllowed(interactionOrigin)}", true)
        // Drops on a filtered gift level, on the global limit being true (null counts as not
        // limited), on a disallowed category and origin pair, or on a lucky_gift origin when lucky
        // gifts are unavailable.
        if (LiveMsgManager.checkIsFilterGameWinMsg(floatMsg.gift_msg_level)
            || LiveConfig.liveConfig.interaction_display_limited == true
            || (interactionCategory == category
                && !UserRoleHelper.isRoomInteractionDisplayAllowed(interactionOrigin))
            || (interactionOrigin == "lucky_gift" && !LuckyGiftAssistant.checkAvailable())
        ) {
            return
        }
        floatMsg.currentRoomId = RoomData.getRoomIdV3()
        // giftJson is set only when checkSupport returns non-null, so an unsupported gift leaves
        // the existing value.
        checkSupport(floatMsg.gift_id)?.let { floatMsg.giftJson = it }
        // The message goes in the twelfth constructor slot, while the gift handler uses the
        // thirteenth.
        val json = PushMsgJson(
            type, null, null, null, null, null,
            null, null, null, null, null, floatMsg, null, null, null, null, null, null, null
        )
        RoomAnimDispatch.enqueueMsg(type, json, data, receipt, info)
    }
}
