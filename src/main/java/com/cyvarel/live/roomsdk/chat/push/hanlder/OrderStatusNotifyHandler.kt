/*
 * Turns type-10202 pushes into order status updates for the signed-in account. dispatchNotify
 * filters the push by recipient and subtype, parses the "src" order with Gson and checks its
 * fields. It then moves to the UI thread, where it drops the update if the account or the
 * OrderStatusPushStore session generation has changed. Otherwise it may post a chat-history
 * refresh event, and it always submits the order to the store. A review banner follows only for a
 * user-role order with status 4 that the store kept.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.app.Activity

import com.google.gson.Gson
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.ChatModuleInit
import com.cyvarel.live.roomsdk.chat.TopNotifyHelper
import com.cyvarel.live.roomsdk.chat.popups.SdkImMsgRemindLayout
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.event.OrderChatHistoryRefreshEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.PushSettingSp

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object OrderStatusNotifyHandler : NotifyHandler.ChatNotifyHandler {

    override fun isSupportType(msgType: Int): Boolean {
        return msgType == 10202
    }

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        result ?: return
        val currentMid = AccountManager.getInstance().getCurrentUserId()
        // The account and generation are captured up front so the posted block can discard the
        // update if either changes before it runs.
        val sessionGeneration = OrderStatusPushStore.sessionGeneration()
        if (currentMid <= 0L) return
        // A missing "to_mid" or "subtype" is accepted; only a present value that differs rejects
        // the push.
        if (result.has("to_mid") && result.optLong("to_mid") != currentMid) return
        val src = result.opt("src")
        // "src" may arrive as a nested object or as JSON text. Text that fails to parse ends
        // handling silently.
        val orderJson = when (src) {
            is JSONObject -> src
            is String -> runCatching { JSONObject(src) }.getOrNull()
            else -> null
        } ?: return
        val order = runCatching { Gson().fromJson(orderJson.toString(), OrderStatusPush::class.java) }
            .getOrNull() ?: return
        if (result.has("subtype") && result.optInt("subtype") != order.status) return
        val allFieldsValid = order.orderId > 0 &&
            order.version >= 0 &&
            order.serviceId > 0 &&
            order.peerMid(currentMid) > 0 &&
            order.peerMid(currentMid) != currentMid &&
            order.originPriceCoin >= 0 &&
            order.paidPriceCoin >= 0
        // Valid statuses depend on role: user 1, 2 or 7; anchor 2 to 6. For example, a user order
        // with status 4 posts no refresh event, but it is still submitted and can raise the review
        // banner.
        val validStatus = (order.role == "user" && order.status in listOf(1, 2, 7)) ||
            (order.role == "anchor" && order.status in listOf(2, 3, 4, 5, 6))
        val peerMid = order.peerMid(currentMid)
        UiHandler.postAction {
            if (currentMid != AccountManager.getInstance().getCurrentUserId() ||
                sessionGeneration != OrderStatusPushStore.sessionGeneration()
            ) return@postAction
            if (allFieldsValid && validStatus) {
                EventBus.getDefault().post(
                    OrderChatHistoryRefreshEvent(currentMid, peerMid, sessionGeneration),
                )
            }
            OrderStatusPushStore.submit(currentMid, sessionGeneration, order)
            // The reference comparison means the banner shows only when the store now holds this
            // very object for the order id.
            if (OrderStatusPushStore.state.value.orders[order.orderId] === order &&
                order.role == "user" &&
                order.status == 4
            ) {
                showReviewNotification(order)
            }
        }
    }

    private fun showReviewNotification(order: OrderStatusPush) {
        val activity = ChatModuleInit.currentActivity ?: return
        // The banner is skipped when there is no activity, when it is finishing or destroyed, when
        // it is the chat detail screen, when in-app banners are off, or when the order is already
        // reviewed.
        if (activity.isFinishing || activity.isDestroyed || activity is ChatDetailActivity) return
        if (!PushSettingSp.getInAppBannerAlerts()) return
        if (order.orderId.toString() in OrderCardStore.state.value.reviewedOrders) return
        val chat = Chat().apply {
            this.type = 10202
            time = System.currentTimeMillis() / 1000
            from = order.anchorMid
            to = order.userMid
            content = Gson().toJson(order)
        }
        val remindView = SdkImMsgRemindLayout.tryObtainView(activity, chat) ?: return
        TopNotifyHelper.animateExitAllAndClear()
        TopNotifyHelper.addView(remindView)
        remindView.show()
    }
}
