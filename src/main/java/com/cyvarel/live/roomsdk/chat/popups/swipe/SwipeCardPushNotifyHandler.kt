/*
 * Handles chat notifications of type 1500 and 1501 for swipe-card pushes. dispatchNotify parses
 * the JSON into a trigger and drops triggers aimed at another user. It then fetches details on an
 * IO thread and handles the result on the main thread. Anchor triggers fetch a card list and queue
 * each card in SwipeCardPushOverlayManager. User triggers fetch one user record and show it at
 * once as a top reminder on allowed pages, replacing any reminders already shown. Failures and
 * empty responses are only logged.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.chat.SwipeCardDispatchCardListJson
import com.cyvarel.live.roomsdk.chat.TopNotifyHelper
import com.cyvarel.live.roomsdk.chat.popups.SdkImMsgRemindLayout
import com.cyvarel.live.roomsdk.chat.push.api.ChatApi
import com.cyvarel.live.roomsdk.chat.push.api.service.SwipeCardPushUserInfoResponse
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class SwipeCardPushNotifyHandler : NotifyHandler.ChatNotifyHandler {

    companion object {
        private const val TAG = "SwipeCardPushNotify"
        val instance: SwipeCardPushNotifyHandler = SwipeCardPushNotifyHandler()

        fun ensureDebugSimulationStarted() {
            // no-op
        }
    }

    /**
     * The API client is created on first use.
     */
    private val chatApi by lazyFast { ChatApi() }

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        if (result == null) {
            HyLog.d(TAG, "dispatchNotify: result is null", true)
            return
        }
        // from returns null for a payload it cannot turn into a trigger, and that notification is
        // dropped.
        val trigger = SwipeCardPushTrigger.from(msgType, result)
        if (trigger == null) {
            HyLog.d(TAG, "dispatchNotify: invalid trigger payload=$result", true)
            return
        }
        val currentUserId = AccountManager.getInstance().currentUserId
        // The check applies only when both ids are positive. For example, targetMid 42 with
        // current user 7 is dropped, while targetMid 0 or a current id of 0 lets the trigger
        // through.
        if (trigger.targetMid > 0L && currentUserId > 0L && trigger.targetMid != currentUserId) {
            HyLog.d(
                TAG,
                "dispatchNotify: ignore other anchor trigger, currentUserId=$currentUserId, targetMid=${trigger.targetMid}",
                true
            )
            return
        }

        when (trigger.kind) {
            SwipeCardPushTriggerKind.ANCHOR -> {
                // All dispatch ids go into one request, and every card returned is queued.
                chatApi.fetchSwipeCardPushNotificationCards(trigger.dispatchIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        GeneralSafeV1Observer<SwipeCardDispatchCardListJson?>(
                            Action1 { response -> enqueueCards(response) },
                            null,
                            Action1 { e ->
                                HyLog.e(
                                    TAG,
                                    "fetchSwipeCardPushNotificationCards error, dispatchIds=${trigger.dispatchIds}, message=${e.message}",
                                    true
                                )
                            }
                        )
                    )
            }

            SwipeCardPushTriggerKind.USER -> {
                // Only the first dispatch id is used. An empty list sends 0.
                val dispatchId = trigger.dispatchIds.firstOrNull() ?: 0
                chatApi.fetchSwipeCardUserInfo(dispatchId = dispatchId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        GeneralSafeV1Observer<SwipeCardPushUserInfoResponse?>(
                            Action1 { response ->
                                val payload = SwipeCardPushPayload.from(response)
                                if (payload == null) {
                                    HyLog.d(
                                        TAG,
                                        "dispatchNotify: user card response empty, dispatchId=$dispatchId, trace=${response?.trace}",
                                        true
                                    )
                                    return@Action1
                                }
                                showUserReminderInDefaultLane(payload)
                            },
                            null,
                            Action1 { e ->
                                HyLog.e(
                                    TAG,
                                    "fetchSwipeCardUserInfo error, dispatchId=$dispatchId, message=${e.message}",
                                    true
                                )
                            }
                        )
                    )
            }
        }
    }

    override fun isSupportType(msgType: Int): Boolean {
        // Which of these two types maps to which kind is decided in SwipeCardPushTrigger.from.
        return msgType == 1500 || msgType == 1501
    }

    private fun enqueueCards(response: SwipeCardDispatchCardListJson?) {
        // A null response or null card list gives an empty list, and entries that from cannot
        // convert are skipped.
        val cards = response?.card_item.orEmpty()
            .mapNotNull { SwipeCardPushPayload.from(it) }
        if (cards.isEmpty()) {
            HyLog.d(TAG, "enqueueCards: response has no dispatch cards, trace=${response?.trace}", true)
            return
        }
        // Cards are queued in the order the response lists them, and the overlay manager decides
        // when each one appears.
        cards.forEach { SwipeCardPushOverlayManager.enqueue(it) }
    }

    private fun showUserReminderInDefaultLane(payload: SwipeCardPushPayload) {
        // The current activity is read inside the posted action, when it runs, not when the
        // response arrived.
        UiHandler.postAction {
            val activity = ActivityInstanceUtils.getCurrentActivity()
            // An invalid activity drops the payload. Nothing is queued or retried.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                HyLog.d(TAG, "showUserReminderInDefaultLane: activity invalid, dispatchId=${payload.dispatchId}", true)
                return@postAction
            }
            // A page that is not allowed also discards the reminder rather than keeping it for
            // later.
            if (!SwipeCardPushDisplayPageGate.isAllowed(activity)) {
                HyLog.d(
                    TAG,
                    "showUserReminderInDefaultLane: drop on disallowed activity dispatchId=${payload.dispatchId}, activity=${SwipeCardPushDisplayPageGate.pageName(activity)}",
                    true
                )
                return@postAction
            }
            val chat = payload.toUserReminderChat()
            // tryObtainView may return null for this activity and chat, and the reminder is then
            // dropped.
            val remind = SdkImMsgRemindLayout.tryObtainView(activity, chat)
            if (remind == null) {
                HyLog.d(TAG, "showUserReminderInDefaultLane: obtain remind failed, dispatchId=${payload.dispatchId}", true)
                return@postAction
            }

            // 清理已有条目后展示新通知
            TopNotifyHelper.animateExitAllAndClear()
            // The view is added only after the clear, so the new reminder is the only entry left.
            TopNotifyHelper.addView(remind)
            // The payload's disappearTimeMs is passed through unchanged as the display duration.
            remind.show(payload.disappearTimeMs)
        }
    }
}
