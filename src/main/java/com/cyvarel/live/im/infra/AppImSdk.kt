/*
 * Owns one shared IM chat client: it creates and configures the client once, turns incoming
 * WebSocket pushes into EventBus events, and binds the WebSocket connection to the logged-in
 * account. initClient lets only one initialization run at a time, using clientInitLock and
 * clientInitState. When it finishes, it connects if login has already happened; onUserLogin
 * connects if initialization has already finished, so login and init can come in either order.
 * Code that needs a connected client registers through runWhenClientReady. Queued callbacks are
 * posted to a handler and check again, when they run, that the current account is bound.
 * onUserLogout turns reconnection off and clears the account binding, and the top-level helpers
 * supply the device id (with a fallback) and the app language.
 */
package com.cyvarel.live.im.infra

import android.content.Context
import android.net.Uri
import com.cyvarel.live.base.infra.common.BaseConstants
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.base.net.app.crypto.NetworkCrypto
import com.cyvarel.live.base.net.util.NetConstant
import com.cyvarel.live.im.biz.conversation.event.ConvUserRecallMsgEvent
import com.cyvarel.live.im.biz.conversation.event.FemaleNegativeOnlineEvent
import com.cyvarel.live.im.biz.detail.event.ChatDetailReadEvent
import com.cyvarel.live.im.biz.detail.event.ChatRcvMsgEvent
import com.cyvarel.live.im.biz.detail.util.NimReport
import com.cyvarel.live.im.infra.message.AppImMessages
import com.cyvarel.live.im.infra.message.SendMediaFileMessageInterrupter
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.ChatModuleInit
import com.cyvarel.live.roomsdk.chat.push.data.NimBizType
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.ImChatClient
import com.xxx.voice.social.common.im.chat.ImChatWsMessageListener
import com.xxx.voice.social.common.im.chat.message.event.ChangeChatAuditStatusEvent
import com.xxx.voice.social.common.im.chat.message.event.ChangeChatMsgStatusEvent
import com.xxx.voice.social.common.im.protocol.chat.ChatMsgStatusEventJson
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.rtm.client.connection.WsConnectionManager
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketConnectBlockedException
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketRequestFactory
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import java.util.Locale

object AppImSdk {
    const val TAG = "NimImSdk"

    private const val CONVERSATION_TRACE_TAG = "ImConv.Trace"
    /**
     * Marker for readyAccountId meaning no account is bound. It is negative, so it can never equal
     * a logged-in user id, which must be greater than 0.
     */
    private const val NO_READY_ACCOUNT_ID = -2L

    private const val WS_URL_DEBUG = "ws://test-api.chatapp.example/app/rtm_connector/v1/connect"
    private const val WS_URL_RELEASE = "wss://ws-api.chatapp.example/app/rtm_connector/v1/connect"
    /**
     * Chosen ahead of both other URLs whenever ChannelWorker.isSjgyChannel() is true, even in a
     * test environment.
     */
    private const val WS_URL_RELEASE_SJGY =
        "wss://ws-api-internal.altchannel.example/app/rtm_connector/v1/connect"

    /**
     * Its getBaseParams and getCommonParams are handed to the client's http config as method
     * references, not as copied maps.
     */
    private val mCommonParams: CommonParams by lazyFast { CommonParams() }

    /**
     * Assigned only by initRtmClientImpl and never set back to null here, so a client that exists
     * stays for the life of the process.
     */
    @Volatile
    private var mChatClient: ImChatClient? = null
    /**
     * Holds the device-id warm-up subscription so that a repeated initClient does not start a
     * second warm-up while this one is not disposed.
     */
    private var preWarmDisposable: Disposable? = null

    /**
     * True from onUserLogin until onUserLogout. It gates connectCurrentAccount, canReconnect and
     * WebSocketRequestFactoryImpl, so no socket is opened while logged out.
     */
    private val mAllowReconnect = AtomicBoolean(false)
    /**
     * Set at the start of initialization and read while configuring the client, where it picks the
     * WebSocket URL, the http scheme and the database suffix.
     */
    private val mIsTestEnv = AtomicBoolean(false)

    private val clientInitLock = Any()
    /**
     * Guarded by clientInitLock. A LinkedHashSet keeps callbacks in registration order and ignores
     * a second add of the same lambda instance.
     */
    private val clientReadyCallbacks = LinkedHashSet<(Boolean) -> Unit>()

    @Volatile
    private var clientInitState = ClientInitState.IDLE

    @Volatile
    private var readyAccountId: Long = NO_READY_ACCOUNT_ID

    private val accountManager: IAccountManager
        get() = AccountManager.getInstance()

    private val deviceId: String
        get() = getCachedDeviceIdOrDefault()

    // WebSocket消息监听器
    private val wsMessageListener = object : ImChatWsMessageListener {
        override fun onReceivedWsMessage(client: ImChatClient, message: WsReceivedMessage) {
            HyLog.i(TAG, "onReceivedWsMessage[Entrance]" + " $message", true)
            val data = message.msg
            // Dispatches on the push method; a null or unrecognised method is ignored.
            when (data?.method) {
                "recv_chat_msg" -> {
                    val jsonBody = data.jsonBody ?: return
                    val bizType = jsonBody.obtainString("biz_type")
                    HyLog.w(TAG, "[${bizType}] -> [${jsonBody}]")

                    // add logout check logic
                    val activity = ActivityInstanceUtils.getCurrentActivity()
                    // The logout check runs only when some Activity is current; with no Activity
                    // the message is distributed as normal.
                    if (activity != null && BaseConstants.isConsistentLogoutMsg(
                            activity,
                            jsonBody.toString()
                        )
                    ) {
                        HyLog.w(TAG, "Logout message, no need to continue distribution and processing", true)
                        return
                    }

                    // 发布聊天消息到来 EventBus 事件
                    EventBus.getDefault().post(ChatRcvMsgEvent(jsonBody))
                    // The notification and the reach report run later on the handler. SYSTEM_TIP
                    // messages get no notification but are still reported.
                    ApiServiceUtil.gWeakHandler.post {
                        // 分发新消息通知
                        if (bizType != NimBizType.SYSTEM_TIP.type) ChatModuleInit.dispatchNotificationForNewIm(jsonBody)

                        // 收到通知上报
                        NimReport.reportMsgReach(
                            AccountManager.getInstance().currentUserId,
                            jsonBody.obtainString("from_user_id").toLong(),
                            "we_new_inpush",
                            "new",
                            jsonBody.obtainString("msg_id")
                        )
                    }
                    // Recall messages and system tips raise this event in addition to the
                    // ChatRcvMsgEvent already posted above.
                    if (bizType == NimBizType.USER_RECALL_MSG.type || bizType == NimBizType.SYSTEM_TIP.type) {
                        // show user recall msg
                        EventBus.getDefault().post(ConvUserRecallMsgEvent(jsonBody))
                    }
                }
                "read_chat_msg" -> {
                    val jsonBody = data.jsonBody ?: return
                    // convId may be null; the read event is posted even then.
                    val convId: String? = jsonBody.obtainString("conv_id")
                    HyLog.w(TAG, "read_chat_msg [$convId]")
                    EventBus.getDefault().post(
                        ChatDetailReadEvent(
                            convId
                        )
                    )
                }
                "change_chat_msg_status" -> {
                    // A null body makes the listener return without posting anything.
                    val event = ChangeChatMsgStatusEvent(ChatMsgStatusEventJson(data.jsonBody ?: return))
                    val msgId = event.data.messageId
                    // The log shows translationStatus -1 when the status has no translation
                    // object.
                    val translation = event.data.msgStatus
                        .optJSONObject("translation")
                    HyLog.w(
                        TAG,
                        "change_chat_msg_status msgId[${msgId}], translationStatus[${
                            translation?.optInt(
                                "status",
                                -1
                            )
                        }]"
                    )
                    EventBus.getDefault().post(event)
                }
                "change_chat_audit_status" -> {
                    val event = ChangeChatAuditStatusEvent(ChatMsgStatusEventJson(data.jsonBody ?: return))
                    HyLog.w(
                        TAG,
                        "change_chat_audit_status msgId[${event.data.messageId}], auditStatus[${event.data.auditStatus}], riskFlag[${
                            event.data.msgStatus.optInt(
                                "risk_flag",
                                -1
                            )
                        }]"
                    )
                    EventBus.getDefault().post(event)
                }
                "accost_tired" -> {
                    //女生负反馈仅接受提示事件
                    val checkTip = data.jsonBody ?: return
                    // The raw body is forwarded without reading any field.
                    EventBus.getDefault().post(FemaleNegativeOnlineEvent(checkTip))
                }
                else -> {

                }

            }
        }

    }
    val chatClient: ImChatClient?
        get() = mChatClient
    val commonParams: Map<String, Any?>
        get() = mCommonParams.getBaseParams()

    val commonParamsWithDeviceId: String?
        get() = commonParams.getOrDefault("device_id", "")?.toString()


    // 私有方法
    private fun isTestEnv(): Boolean {
        return mIsTestEnv.get()
    }

    /**
     * Three outcomes. If the current account is ready, the callback is posted with true. If init
     * FAILED, it is queued and also posted with false at once; it stays queued, so a later
     * successful dispatch calls it again. Otherwise it is only queued and waits for
     * dispatchClientReadyCallbacks.
     */
    fun runWhenClientReady(callback: (Boolean) -> Unit) {
        val immediateResult = synchronized(clientInitLock) {
            when {
                isCurrentAccountReady() -> true
                clientInitState == ClientInitState.FAILED -> {
                    clientReadyCallbacks.add(callback)
                    false
                }
                else -> {
                    clientReadyCallbacks.add(callback)
                    null
                }
            }
        } ?: return

        dispatchClientReadyCallback(callback, immediateResult)
    }

    /**
     * Removal only works with the same lambda instance that was registered.
     */
    fun removeClientReadyCallback(callback: (Boolean) -> Unit) {
        synchronized(clientInitLock) {
            clientReadyCallbacks.remove(callback)
        }
    }


    /**
     * 初始化消息处理以及本地消息模型
     */
    fun initClient(context: Context, isTestEnv: Boolean) {
        HyLog.i(
            CONVERSATION_TRACE_TAG,
            "phase=client_init_enter result=start " +
                "clientAvailable=${mChatClient != null} " +
                "clientInitialized=${mChatClient?.isInitialized() == true} " +
                "thread=${Thread.currentThread().name}",
            true
        )
        // Decided under the lock: an initialized client is marked READY and skipped, an init
        // already in progress is skipped, and otherwise this caller claims INITIALIZING and does
        // the work.
        val shouldInitialize = synchronized(clientInitLock) {
            when {
                mChatClient?.isInitialized() == true -> {
                    clientInitState = ClientInitState.READY
                    false
                }
                clientInitState == ClientInitState.INITIALIZING -> false
                else -> {
                    clientInitState = ClientInitState.INITIALIZING
                    true
                }
            }
        }
        // Both skip paths return without firing any callbacks and without connecting; onUserLogin
        // or the running init does that.
        if (!shouldInitialize) {
            val isReady = mChatClient?.isInitialized() == true
            HyLog.d(TAG, "initClient isInitialized")
            HyLog.i(
                CONVERSATION_TRACE_TAG,
                "phase=client_init_exit result=${if (isReady) "already_initialized" else "initializing"} " +
                    "clientAvailable=${mChatClient != null} " +
                    "clientInitialized=$isReady " +
                    "thread=${Thread.currentThread().name}",
                true
            )
            return
        }

        // Exceptions are caught so that the state still reaches READY or FAILED and waiting
        // callbacks receive false instead of waiting forever.
        var error: Exception? = null
        try {
            HyLog.d(TAG, "initClient start init")
            // Must be set before initRtmClientImpl, because that configuration reads isTestEnv().
            mIsTestEnv.set(isTestEnv)
            preWarmDeviceIdAsync()
            AppImMessages.registerAll()

            // Init RTM client
            initRtmClientImpl(context)

            // Add WebSocket message listener
            mChatClient?.addImChatWsMessageListener(wsMessageListener)
        } catch (e: Exception) {
            error = e
            HyLog.e(TAG, "initClient failed", e, true)
        }

        // Success is judged by the client's own isInitialized, not by whether an exception was
        // thrown.
        val isReady = mChatClient?.isInitialized() == true
        completeClientInitialization(isReady)
        HyLog.i(
            CONVERSATION_TRACE_TAG,
            "phase=client_init_exit result=${if (isReady) "finished" else "failure"} " +
                "clientAvailable=${mChatClient != null} " +
                "clientInitialized=$isReady " +
                "error=${error?.javaClass?.simpleName ?: "none"} " +
                "thread=${Thread.currentThread().name}",
            true
        )
    }

    /**
     * Before the client is initialized, this only sets the flag; completeClientInitialization will
     * connect later.
     */
    fun onUserLogin() {
        // 设置允许ws重连
        mAllowReconnect.set(true)
        if (mChatClient?.isInitialized() == true && connectCurrentAccount()) {
            dispatchClientReadyCallbacks(true)
        }
    }

    @Synchronized
    private fun connectCurrentAccount(): Boolean {
        if (!mAllowReconnect.get()) return false
        val client = mChatClient ?: return false
        val currentUserId = accountManager.currentUserId
        if (currentUserId <= 0L) return false

        client.connect()
        if (readyAccountId != currentUserId) {
            client.switchAccount(currentUserId.toString())
            readyAccountId = currentUserId
        }
        return true
    }

    fun tryReconnect() {
        // Reconnects only while login is allowed, the uid is positive and the token is non-empty.
        if (canReconnect()) {
            mChatClient?.tryReconnect()
        }
    }

    @Synchronized
    fun onUserLogout() {
        mAllowReconnect.set(false)
        readyAccountId = NO_READY_ACCOUNT_ID
        // 断开ws连接
        mChatClient?.disconnect()
        // 清除当前账号
        mChatClient?.switchAccount("")
    }

    /**
     * On failure, every queued callback gets false but stays queued. On success, it connects only
     * if login already happened; otherwise callbacks wait for onUserLogin.
     */
    private fun completeClientInitialization(isReady: Boolean) {
        synchronized(clientInitLock) {
            clientInitState = if (isReady) ClientInitState.READY else ClientInitState.FAILED
        }
        if (!isReady) {
            dispatchClientReadyCallbacks(false)
            return
        }

        if (mAllowReconnect.get() && connectCurrentAccount()) {
            dispatchClientReadyCallbacks(true)
        }
    }

    /**
     * All three must hold: a logged-in user, that same user bound via switchAccount, and an
     * initialized client.
     */
    private fun isCurrentAccountReady(): Boolean {
        val currentUserId = accountManager.currentUserId
        return currentUserId > 0L &&
            readyAccountId == currentUserId &&
            mChatClient?.isInitialized() == true
    }

    /**
     * Takes a snapshot under the lock and invokes the callbacks outside it. The set is cleared
     * only on success, so after a failure the callbacks can still be notified of a later success.
     */
    private fun dispatchClientReadyCallbacks(isReady: Boolean) {
        val callbacks = synchronized(clientInitLock) {
            val callbacks = clientReadyCallbacks.toList()
            if (isReady) clientReadyCallbacks.clear()
            callbacks
        }
        callbacks.forEach { callback ->
            dispatchClientReadyCallback(callback, isReady)
        }
    }

    /**
     * The value delivered is isReady AND-ed with a fresh readiness check when the post runs, so a
     * logout in between turns true into false.
     */
    private fun dispatchClientReadyCallback(callback: (Boolean) -> Unit, isReady: Boolean) {
        ApiServiceUtil.gWeakHandler.post {
            callback(isReady && isCurrentAccountReady())
        }
    }

    fun onAppStatusChanged(isForeground: Boolean) {
        WsConnectionManager.getInstance().onAppStatusChanged(isForeground)
    }

    // WebSocket请求工厂类
    private class WebSocketRequestFactoryImpl : WebSocketRequestFactory {
        /**
         * Throws WebSocketConnectBlockedException when reconnecting is not allowed; its message
         * reports only whether the token is empty, not the token itself.
         */
        override fun createRequest(url: String): Request.Builder {
            val uid = accountManager.currentUserId
            val token = accountManager.token.orEmpty()
            if (!canReconnect(uid, token)) {
                throw WebSocketConnectBlockedException(
                    "uid=$uid, tokenEmpty=${token.isEmpty()}, allow=${mAllowReconnect.get()}"
                )
            }

            // Adds uid, token and device as query parameters, in that order, to the configured
            // URL.
            val uriBuilder = Uri.parse(url).buildUpon().apply {
                appendQueryParameter("uid", uid.toString())
                appendQueryParameter("token", token)
                appendQueryParameter("device", deviceId)
            }

            // The signature covers the UTF-8 bytes of the built URL's query string, and the signed
            // URL is what the request uses.
            val urlWithSign =
                NetworkCrypto.getDefault()
                    .signUrlV1(
                        uriBuilder.toString(),
                        Uri.parse(uriBuilder.toString()).query.toString().toByteArray(NetConstant.UTF8)
                    )
            return Request.Builder().url(urlWithSign)
        }
    }


    /**
     * 初始化数据库和rtm client
     */
    private fun initRtmClientImpl(context: Context) {
        // Returns early, so the client is built and configured at most once; afterwards only
        // updateCommonParams changes its http settings.
        if (mChatClient != null) return
        mChatClient = ImChatClient.create(null).apply {
            configure {
                rtm {
                    connection {
                        url {
                            // Priority: the sjgy channel first, then test env (host override, or
                            // the debug URL when it is null), then release.
                            when {
                                ChannelWorker.isSjgyChannel() -> WS_URL_RELEASE_SJGY
                                isTestEnv() -> HostWorker.getImWebsocketUrl() ?: WS_URL_DEBUG
                                else -> WS_URL_RELEASE
                            }
                        }
                        webSocketRequestFactory(
                            WebSocketRequestFactoryImpl(),
                            accountManager.currentUserId
                        )
                    }
                }
                http {
                    setBaseUrl("${if (isTestEnv()) "http" else "https"}://${HostWorker.getApiHost()}")
                    addCommonBaseParameters(mCommonParams::getBaseParams)
                    addCommonPostParameters(mCommonParams::getCommonParams)
                }
                db {
                    // The basename plus a test or prod suffix keeps the test and production
                    // databases apart.
                    basename("wf-im")
                    nameSuffix(if (isTestEnv()) "test" else "prod")
                }
            }
            // The application context is used so the client does not hold the caller's Activity.
            init(context.applicationContext)
            singleChat
                .addChatSendMessageInterrupter(SendMediaFileMessageInterrupter)
        }
    }

    /**
     * 是否允许重连，如果没有登录就不会重连
     */
    private fun canReconnect(
        uid: Long = accountManager.currentUserId,
        token: String = accountManager.token.orEmpty()
    ) = mAllowReconnect.get() && uid > 0L && token.isNotEmpty()

    /**
     * Applies the http block again with the current host and scheme; it does nothing before the
     * client exists.
     */
    fun updateCommonParams() {
        mChatClient?.configure {
            http {
                setBaseUrl("${if (isTestEnv()) "http" else "https"}://${HostWorker.getApiHost()}")
                addCommonBaseParameters(mCommonParams::getBaseParams)
                addCommonPostParameters(mCommonParams::getCommonParams)
            }
        }
    }

    /**
     * 预热 DeviceID，避免阻塞主线程
     */
    private fun preWarmDeviceIdAsync() {
        val current = preWarmDisposable
        if (current != null && !current.isDisposed) return

        // Runs on the io scheduler and discards the result; a failure is only logged.
        preWarmDisposable = Completable.fromAction { warmUpDeviceId() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { e -> HyLog.d(TAG, "DeviceID preWarm failed: ${e.message}", true) }
            )
    }

    private enum class ClientInitState {
        IDLE,
        INITIALIZING,
        READY,
        FAILED
    }
}

/**
 * Reads without blocking; a null or empty cached id becomes the fixed default string.
 */
internal fun getCachedDeviceIdOrDefault(): String {
    val cached = WfDeviceIdSolution.deviceID()
    return if (!TextUtils.isEmpty(cached)) cached!! else "wf_device_default"
}

/**
 * Returns the cached id when present, otherwise tries getDeviceIdWithRetry and falls back to the
 * default string when that returns null.
 */
internal fun warmUpDeviceId(): String {
    val deviceId = WfDeviceIdSolution.deviceID()
    if (!TextUtils.isEmpty(deviceId)) {
        return deviceId!!
    }
    HyLog.d(
        "NimImSdk",
        "DeviceID is null, using default",
        true
    )
    val fallback = WfDeviceIdSolution.getDeviceIdWithRetry()
    HyLog.d(
        "NimImSdk",
        "DeviceID is null, using fallback: $fallback",
        true
    )
    return fallback ?: "wf_device_default"
}

/**
 * Uses LanguageHelper when an application context is available, otherwise Locale.CHINA.language
 * ("zh").
 */
internal fun getCurrentAppLanguage(): String {
    return ContextInternal.getApplicationContext()
        ?.let { LanguageHelper.getInstance().getCountryLanguage(it) }
        ?: Locale.CHINA.language
}
