package com.cyvarel.live.roomsdk.room.sdk.internal

import android.app.Application
import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import com.cyvarel.live.api.biz.PWHostAppProxy
import com.cyvarel.live.api.biz.VoiceRoomSdkKit
import com.cyvarel.live.api.biz.WfLiveRoomSdkApi
import com.cyvarel.live.api.biz.account.AccountManager
import com.cyvarel.live.api.biz.notification.PWNotification
import com.cyvarel.live.api.biz.report.HYStatReport
import com.cyvarel.live.api.biz.settings.PWSdkSettings
import com.cyvarel.live.base.infra.internal.SdkSettingsInternal
import com.cyvarel.live.roomsdk.chat.push.hanlder.HYNotification
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.infra.report.pipi.OdpsReport
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import com.cyvarel.live.roomsdk.room.sdk.internal.account.LoginActivityProxy
import com.cyvarel.live.roomsdk.room.sdk.internal.account.SdkLoginManagerImpl
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The room SDK's public API (WfLiveRoomSdkApi) on top of the SDK's own parts: its account manager,
 * settings, scheme router, chat and room instance. WfLiveRoomModule extends it with the start-up
 * sequence and keeps the init flag, the strategy and the host app proxy here.
 */
open class WfLiveRoomSdkImpl : WfLiveRoomSdkApi {

    /** Set once the module's init has run in the main process. */
    protected val mInited = AtomicBoolean(false)

    /** The host's strategy; the last non-null one passed to init or preInit. */
    protected var strategy: VoiceRoomSdkKit.Strategy? = null

    /** The host app's callbacks (login, share, notifications), made by the host's factory. */
    var hostAppProxy: PWHostAppProxy? = null
        private set

    protected fun updateStrategy(strategy: VoiceRoomSdkKit.Strategy?) {
        if (strategy != null) {
            this.strategy = strategy
        }
    }

    fun setHostAppProxyFactory(factory: PWHostAppProxy.Factory) {
        hostAppProxy = factory.createHostAppProxy()
    }

    fun onApplicationCreateForProcess(context: Context) {
        (context.applicationContext as? Application)?.let { WfLiveRoomModule.onCreateApplication(it) }
    }

    override fun isInited(): Boolean = mInited.get()

    override fun accountManager(): AccountManager = SdkLoginManagerImpl

    override fun getSettings(): PWSdkSettings = SdkSettingsInternal

    override fun navigationSchemeUri(context: Context, uri: Uri): Boolean {
        return HYSdkRouter.navigation(context, uri)
    }

    /** A chat notification opens the chat it came from. */
    override fun onClickNotification(context: Context, notification: PWNotification) {
        val session = (notification as? HYNotification)?.xSession ?: return
        ChatProxy.open(context, session, "notification")
    }

    /** True when a user is logged in; otherwise the host is asked to log one in. */
    override fun checkAccountLogin(context: Context, source: String): Boolean {
        if (SdkLoginManagerImpl.isLogin()) {
            return true
        }
        LoginActivityProxy.onRequestUserLogin(context, source, false)
        return false
    }

    /** The SDK keeps no unread total of its own, so the request is not handled. */
    override fun fetchSdkUnreadCount(callback: ValueCallback<Int>): Boolean = false

    override fun isSdkActiveUser(context: Context, callback: ValueCallback<Boolean>) {
        callback.onReceiveValue(SdkLoginManagerImpl.isLogin())
    }

    override fun setOaid(oaid: String) {
        SdkSettingsInternal.setOaid(oaid)
    }

    override fun setImei(imei: String) {
        SdkSettingsInternal.setImei(imei)
    }

    override fun setAppDeviceId(deviceId: String) {
        SdkSettingsInternal.setAppDeviceId(deviceId)
    }

    /** Leaves the joined room, if any, as a logout does. */
    override fun exitLiveRoom() {
        val room = RoomInstance.getInstance()
        room.liveQuit(room.roomId, true, "pos1,exitLiveRoom")
        room.exit(true, "pos1,exitLiveRoom")
    }

    override fun setPipiStatReport(hyStatReport: HYStatReport) {
        OdpsReport.setImpl(hyStatReport)
    }
}
