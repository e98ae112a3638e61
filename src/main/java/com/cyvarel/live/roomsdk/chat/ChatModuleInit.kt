/*
 * Tracks the foreground activity and the number of started activities through application
 * lifecycle callbacks, and uses them to decide whether an incoming IM push is shown as an in-app
 * top banner, deferred, or dropped. A push passes through a host lookup, skip checks, sound and
 * vibration feedback, conversion into a Chat, and then an asynchronous member lookup before the
 * banner is posted to a handler. When no valid host exists but some activity is still started,
 * only the latest push is kept and replayed on the next resume, and the app going to background
 * discards it. init also registers, once, the logout reset, network-driven order card refresh and
 * order card overlay sync.
 */
package com.cyvarel.live.roomsdk.chat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.entertainmentorder.OrderCallEntry
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.im.biz.detail.data.parseTipsStrWithData
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.chat.popups.SdkImMsgRemindLayout
import com.cyvarel.live.roomsdk.chat.popups.swipe.SwipeCardPushNotifyHandler
import com.cyvarel.live.roomsdk.chat.popups.swipe.SwipeCardPushOverlayManager
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.PushSettingSp
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.CommentUtil
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

object ChatModuleInit {

    private const val TAG = "MsgHdlr.Dispatch"

    /**
     * Guards only the EventBus, network and flow registrations; the lifecycle registration and
     * debug simulation call in init run on every call.
     */
    private var orderCardsInitialized = false

    /**
     * Holds at most one deferred push, so a newer deferral overwrites the older one.
     */
    private var pendingNotification: JSONObject? = null

    /**
     * Goes up on each start and down on each stop, clamped at zero; zero means no activity of the
     * app is visible.
     */
    internal var startedActivityCount = 0

    /**
     * Changes on every activity resume and on every real move to background, so a value read
     * earlier differs from the current one after any such transition.
     */
    var hostLifecycleVersion = 0L
        internal set
    val currentActivity: Activity?
        get() = mCurrentActivity?.get()

    fun init(application: Application) {
        initApplicationLifecycleInternal(application)
        if (!orderCardsInitialized) {
            orderCardsInitialized = true
            EventBus.getDefault().register(this)
            NetworkMonitor.registerOnNetWorkChangeListener { networkIsOk ->
                UiHandler.postAction {
                    // Rechecks connectivity and visibility when the posted action runs, so no
                    // refresh happens while the app is in background.
                    if (startedActivityCount > 0 && NetworkMonitor.isNetworkConnected()) {
                        OrderCardStore.refresh()
                    }
                }
            }
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                // combine emits once both stores have a value and again on every change to either;
                // the combined value is discarded and each emission triggers a full overlay sync.
                OrderCardStore.state.combine(OrderStatusPushStore.state) { _, _ -> }.collect {
                    SwipeCardPushOverlayManager.syncOrderCards()
                }
            }
        }
        SwipeCardPushNotifyHandler.ensureDebugSimulationStarted()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderAccountLogout(event: LogoutEvent) {
        OrderCallEntry.reset?.invoke()
        OrderStatusPushStore.reset()
        OrderCardStore.reset()
        SwipeCardPushOverlayManager.release()
    }

    fun dispatchNotificationForNewIm(pushMsg: JSONObject) {
        // A missing host leads to deferral rather than a drop, so a push arriving between one
        // activity's pause and the next one's resume can still be shown.
        val activity = getValidHostActivity()
        if (activity == null) {
            deferNotification(pushMsg)
            return
        }
        if (shouldSkipNotification(activity, pushMsg)) {
            return
        }
        playNotificationFeedback(activity)
        val chat = buildNotificationChat(pushMsg)
        if (chat != null) {
            loadMemberAndShow(activity, chat, pushMsg)
        }
    }

    private fun getValidHostActivity(): BaseActivity? {
        // Null when no resumed activity is tracked, the activity was collected, it is not a
        // BaseActivity, or it is finishing or destroyed.
        return mCurrentActivity?.get()
            ?.let { it as? BaseActivity }
            ?.takeUnless { ActivityUtil.isActivityFinishingOrDestroyed(it) }
    }

    private fun shouldSkipNotification(activity: BaseActivity, pushMsg: JSONObject): Boolean {
        // A non-numeric from_user_id makes toLong throw, which escapes
        // dispatchNotificationForNewIm.
        val fromId = pushMsg.obtainString("from_user_id").toLong()
        if (activity is ChatDetailActivity && activity.hasOpenChatForNewIm(fromId)) {
            logDispatch("DROP", pushMsg, "reason=current_chat_opened")
            return true
        }
        if (!PushSettingSp.getInAppBannerAlerts()) {
            logDispatch("DROP", pushMsg, "reason=banner_disabled")
            return true
        }
        return false
    }

    private fun playNotificationFeedback(activity: BaseActivity) {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Vibrates for 200 ms unless the ringer is silent, and also when the audio service cannot
        // be obtained; the sound is played in every ringer mode.
        if (audioManager == null || audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            CommentUtil.setVibrate(activity, 200L)
        }
        CommentUtil.sendSystemNotifySound(activity)
    }

    private fun buildNotificationChat(pushMsg: JSONObject): Chat? {
        val chat = Chat()
        // Milliseconds become seconds by integer division, e.g. 12345678 gives 12345.
        chat.time = pushMsg.obtainString("ct_millis").toLong() / 1000
        chat.from = pushMsg.obtainString("from_user_id").toLong()
        chat.to = pushMsg.obtainString("to_user_id").toLong()
        val bgUrl = pushMsg.obtainJSONObject("msg_status").optString("bg_url")
        chat.bgUrl = bgUrl
        var contentJson = JSONObject()
        val pushContent = pushMsg.obtainJSONObject("content")
        // Text and tip types fill a content string; image and audio keep content as an empty JSON
        // object, and unknown types get type -1.
        when (pushMsg.obtainString("content_type")) {
            "text" -> {
                chat.type = 1
                contentJson.put("content", pushContent.obtainString("text"))
            }

            "image" -> {
                chat.type = 2
            }

            "system_tips" -> {
                // Plain system tips return null, so dispatchNotificationForNewIm shows no banner
                // for them.
                if (pushMsg.obtainString("biz_type") == "system_tip") {
                    logDispatch("DROP", pushMsg, "reason=system_tip")
                    return null
                }
                chat.type = 1010
                contentJson.put("content", parseTipsStrWithData(pushContent.obtainJSONObject("data")))
            }

            "audio" -> {
                chat.type = 1012
            }

            "invite_notice" -> {
                chat.type = 21990
                contentJson.put("content", parseTipsStrWithData(pushContent.obtainJSONObject("data")))
            }

            "migrate_old_content" -> {
                // The old content already is the full content object
                contentJson = JSONObject(pushContent.obtainString("old_content"))
                // Here biz_type is the numeric chat type and old_content replaces the whole
                // content object.
                chat.type = pushMsg.obtainString("biz_type").toInt()
            }

            else -> {
                chat.type = -1
            }
        }
        chat.content = contentJson.toString()
        return chat
    }

    private fun loadMemberAndShow(activity: BaseActivity, chat: Chat, pushMsg: JSONObject) {
        // The callback thread is not fixed here, so the view work below is posted to a handler.
        ChatMemberCache.getMemberInfo(chat.from) { memberInfoBean ->
            if (memberInfoBean?.let { chat.avatar_urls = it.avatar_urls } == null) {
                chat.avatar_urls = null
            }
            // With no member info, gender falls back to 3 and name becomes null.
            chat.gender = memberInfoBean?.gender ?: 3
            chat.name = memberInfoBean?.name
            ApiServiceUtil.gWeakHandler.post {
                // tryObtainView may return null, in which case nothing is shown or logged.
                val imRemindLayout = SdkImMsgRemindLayout.tryObtainView(activity, chat)
                if (imRemindLayout != null) {
                    // Existing top banners are animated out and cleared first, so each new message
                    // replaces any earlier one.
                    TopNotifyHelper.animateExitAllAndClear()
                    TopNotifyHelper.addView(imRemindLayout)
                    imRemindLayout.show()
                    logDispatch("SHOW", pushMsg, "activity=${activity.javaClass.simpleName}")
                }
            }
        }
    }

    private fun deferNotification(pushMsg: JSONObject) {
        // No started activity means the app is in background, so the push is dropped instead of
        // kept.
        if (startedActivityCount <= 0) {
            logDispatch("DROP", pushMsg, "reason=no_foreground_activity")
            return
        }
        // A replaced id is logged only when the earlier pending push had a non-empty msg_id
        // different from the new one.
        val replacedMsgId = pendingNotification
            ?.optString("msg_id")
            ?.takeIf { it.isNotEmpty() && it != pushMsg.optString("msg_id") }
        // Stored as a copy rebuilt from the JSON text, so later changes to the caller's object do
        // not reach the pending push.
        pendingNotification = JSONObject(pushMsg.toString())
        logDispatch("DEFER", pushMsg, "reason=host_unavailable${replacedMsgId?.let { ";replaced_msg=$it" } ?: ""}")
    }

    internal fun dispatchPendingNotification() {
        // Without a valid host the pending push stays stored for a later resume.
        val activity = getValidHostActivity() ?: return
        val pushMsg = pendingNotification ?: return
        // Cleared before re-dispatch so the same push cannot be replayed twice.
        pendingNotification = null
        logDispatch("RESUME_SHOW", pushMsg, "activity=${activity.javaClass.simpleName}")
        dispatchNotificationForNewIm(pushMsg)
    }

    internal fun clearPendingNotification(reason: String) {
        val pushMsg = pendingNotification ?: return
        pendingNotification = null
        logDispatch("DROP", pushMsg, "reason=$reason")
    }

    internal fun logDispatch(action: String, pushMsg: JSONObject, extra: String) {
        // Produces lines such as action=DEFER;msg=42;reason=host_unavailable.
        HyLog.i(TAG, "action=$action;msg=${pushMsg.optString("msg_id")};$extra")
    }

    private fun initApplicationLifecycleInternal(application: Application?) {
        application ?: return
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivityCount += 1
            }

            override fun onActivityResumed(activity: Activity) {
                hostLifecycleVersion += 1
                // The host must be set before dispatchPendingNotification, which reads it.
                mCurrentActivity = WeakReference(activity)
                SwipeCardPushOverlayManager.onHostActivityResumed(activity)
                dispatchPendingNotification()
            }

            override fun onActivityPaused(activity: Activity) {
                SwipeCardPushOverlayManager.onOrderHostPaused(activity)
                // Clears only when the paused activity is the tracked one, so a reference already
                // replaced by another activity stays.
                if (mCurrentActivity?.get() == activity) {
                    mCurrentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Clamping keeps the count at zero if stops outnumber starts, e.g. for an activity
                // started before registration.
                startedActivityCount = (startedActivityCount - 1).coerceAtLeast(0)
                // A stop caused by a configuration change is not treated as going to background,
                // so the pending push survives rotation.
                if (startedActivityCount == 0 && !activity.isChangingConfigurations) {
                    hostLifecycleVersion += 1
                    clearPendingNotification("app_background")
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Drops the reference only when this activity is the one tracked.
                if (mCurrentActivity?.get() == activity) {
                    mCurrentActivity = null
                }
            }
        })
    }

    /**
     * A weak reference lets the tracked activity be collected; readers must handle a null result.
     */
    private var mCurrentActivity: WeakReference<Activity>? = null
}
