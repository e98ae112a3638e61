/*
 * Shows a banner for a chat reminder whose content parses into a swipe-card payload. createView
 * must run first, because setData returns false while no banner exists. setData binds the payload.
 * It then wires the action button to open a chat with the payload's target and stop the container,
 * and the close button to only stop it.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.infra.util.ui.toJSONObject
import com.cyvarel.live.roomsdk.chat.popups.swipe.SwipeCardPushPayload
import com.cyvarel.live.roomsdk.chat.popups.swipe.SwipeCardUserPushBannerLayout
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy

/**
 * 滑卡用户推送专用弹窗。
 */
class SwipeCardUserImMsgRemindView(
    private val viewModel: SdkImMsgRemindLayout,
) : IImMsgRemindView {
    /**
     * Null until createView runs, and setData returns false while it is null.
     */
    private var bannerView: SwipeCardUserPushBannerLayout? = null

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        bannerView = SwipeCardUserPushBannerLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Otherwise the banner is created but not added to any parent here.
            if (attachToParent) {
                parent.addView(this)
            }
        }
    }

    override fun setData(chat: Chat?): Boolean {
        // A null chat or null content becomes an empty string before parsing. A payload that
        // fromUserReminderContent rejects ends the call with false.
        val jsonObject = chat?.content.orEmpty().toJSONObject()
        val payload = SwipeCardPushPayload.fromUserReminderContent(jsonObject) ?: return false
        val view = bannerView ?: return false
        view.bind(payload)
        view.onActionClick = {
            val ctx = view.context
            val targetUserId = payload.chatTargetMid
            if (targetUserId > 0L) {
                // Only a positive target id opens the chat, but a zero or negative id still stops
                // the reminder below.
                ChatProxy.open(ctx, targetUserId, "match_card")
            }
            viewModel.stop(true)
        }
        view.onCloseClick = {
            viewModel.stop(true)
        }
        return true
    }

    override fun getViewDoNotShowState(): Boolean = false
}
