/*
 * Chat client that wraps an RTM client and exposes single chat and conversation management, both
 * served by one single-chat implementation. init registers the chat JSON types in the shared Gson,
 * keeps the application context and starts the network receiver before initImpl. initImpl attaches
 * the WebSocket receiver as an RTM interceptor and applies queued configuration. connect and
 * tryReconnect run that step first if it has not run. configure only queues RTM and HTTP settings,
 * so they must be registered before init or connect to take effect.
 */
package com.xxx.voice.social.common.im.chat.internal

import android.content.Context
import com.xxx.voice.social.common.im.chat.ImChatClient
import com.xxx.voice.social.common.im.chat.ImChatClientConfigurable
import com.xxx.voice.social.common.im.chat.ImChatWsMessageListener
import com.xxx.voice.social.common.im.chat.ImSingleChat
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationManager
import com.xxx.voice.social.common.im.chat.internal.message.ChatMessageParserInternal
import com.xxx.voice.social.common.im.chat.internal.single.ImSingleChatImpl
import com.xxx.voice.social.common.im.chat.internal.single.ImSingleChatInternal
import com.xxx.voice.social.common.im.chat.internal.ws.ImChatWsReceiver
import com.xxx.voice.social.common.im.core.network.HttpNetworkClient
import com.xxx.voice.social.common.im.core.util.json.gson.GSON
import com.xxx.voice.social.common.im.protocol.chat.gson.registerChatJsonTypes
import com.xxx.voice.social.common.im.rtm.client.ImRtmClient
import com.xxx.voice.social.common.im.rtm.client.connection.WsConnectionManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class ImChatClientInternal(
    private var mRtmClient: ImRtmClient,
) : ImChatClient() {

    companion object {

        const val TAG = "ImChatClient"

        /**
         * 创建ChatClient对象。
         */
        @JvmStatic
        fun create(rtm: ImRtmClient): ImChatClientInternal {
            return ImChatClientInternal(rtm)
        }
    }

    /**
     * Held weakly, so applicationContext can return null once the context is collected, and it
     * stays null until init has run.
     */
    private var mApplicationContext: WeakReference<Context>? = null

    /**
     * 获取应用Context。
     */
    internal val applicationContext: Context?
        get() = mApplicationContext?.get()

    /**
     * 是否已初始化。
     */
    private val mInitialized = AtomicBoolean(false)

    /**
     * 消息解析。
     */
    internal val messageParser: ChatMessageParserInternal by lazy { ChatMessageParserInternal }

    /**
     * 单聊IM客户端实现。
     */
    internal val singleChatClient: ImSingleChatInternal by lazy {
        ImSingleChatImpl(
            this
        )
    }

    private val mWsReceiver: ImChatWsReceiver by lazy {
        ImChatWsReceiver(this)
    }

    /**
     * Settings registered through configure accumulate here until initImpl applies them.
     */
    internal var configurable: ImChatClientConfigurableImpl = ImChatClientConfigurableImpl()

    /**
     * RTM客户端。
     */
    override val rtm: ImRtmClient
        get() = mRtmClient

    /**
     * 获取单聊IM客户端。
     */
    override val singleChat: ImSingleChat
        get() = singleChatClient

    /**
     * 获取会话管理IM客户端。
     */
    override val conversationManager: ChatConversationManager
        get() = singleChatClient

    /**
     * HTTP客户端。
     */
    internal val httpClient: HttpNetworkClient by lazy {
        val appKey = ""
        HttpNetworkClient(appKey)
    }

    override fun configure(action: ImChatClientConfigurable.() -> Unit) {
        action(configurable)
    }

    override fun isInitialized(): Boolean {
        return mInitialized.get()
    }

    /**
     * 初始化IM Chat客户端。
     */
    override fun init(context: Context) {
        // Gson is rebuilt from the current shared instance with the chat types added, then
        // installed as the shared instance, so earlier registrations carry over.
        val gson = GSON.getGson()
        val builder = gson.newBuilder()
        builder.registerChatJsonTypes().apply {
            GSON.seGson(create())
        }
        mApplicationContext = WeakReference(context.applicationContext)
        WsConnectionManager.getInstance().initNetworkReceiver(context.applicationContext)
        initImpl()
    }

    /**
     * 连接IM Chat系统。
     */
    override fun connect() {
        // If the client was never initialised, this initialises it, so connect works without init,
        // but then the context and network receiver are not set.
        ensureInit()
        mRtmClient.connect()
    }

    /**
     * 主动尝试重连。
     */
    override fun tryReconnect() {
        ensureInit()
        if (isInitialized()) {
            mRtmClient.tryReconnect()
        }
    }

    /**
     * 断开IM Chat系统连接。
     */
    override fun disconnect() {
        if (isInitialized()) {
            mRtmClient.disconnect()
        }
    }

    /**
     * Only the RTM connection and the interceptor are released; mInitialized stays true, so a
     * later connect just re-adds the interceptor.
     */
    override fun release() {
        mRtmClient.release()
        mRtmClient.removeInterceptor(mWsReceiver)
    }

    /**
     * 增加已连接的WebSocket的消息拦截器监听。
     */
    override fun addImChatWsMessageListener(listener: ImChatWsMessageListener) {
        mWsReceiver.addWsMessageListener(listener)
    }

    /**
     * 移除已连接的WebSocket的消息拦截器监听。
     */
    override fun removeImChatWsMessageListener(listener: ImChatWsMessageListener) {
        mWsReceiver.removeWsMessageListener(listener)
    }

    override fun switchAccount(accountId: String) {
        singleChatClient.onSwitchAccount(accountId = accountId)
    }

    /**
     * When already initialised, only the interceptor is attached again; queued configuration is
     * not re-applied.
     */
    private fun ensureInit() {
        if (!isInitialized()) {
            initImpl()
            return
        }
        mRtmClient.addInterceptor(mWsReceiver)
    }

    /**
     * The interceptor is attached before configuration is applied, and the flag is set last, so
     * isInitialized is true only after both steps have run.
     */
    private fun initImpl() {
        mRtmClient.addInterceptor(mWsReceiver)
        configurable.applyToRtmClient(mRtmClient)
        configurable.applyToHttpNetworkClient(httpClient)
        mInitialized.set(true)
    }
}
