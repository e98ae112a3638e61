package com.cyvarel.live.roomsdk.room.biz.room

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.HalfRechargeResultEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView
import com.cyvarel.live.roomsdk.room.biz.serviceplay.event.RoomServicePlaySaveToastEvent
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.webview.HalfWebSheetClosedEvent
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    /**
     * The identity hash makes this token unique to this activity instance. Save-toast events carry
     * it, so a toast is shown only by the activity that asked for it.
     */
    private val roomServicePlayHostToken = "room_service_play_${System.identityHashCode(this)}"

    var baseLiveContent: BaseLiveContentView? = null

    internal var embeddedGameViewModel: QuickStartGameViewModel? = null

    private var isEnableBack = false

    private var roomId = 0L

    private var needRefreshBanner = false
    private var lastBannerRefreshTime = 0L

    private var lastHalfWebSheetClosedTime: Long = 0L
    private var pendingRoomServicePlaySaveToast: RoomServicePlaySaveToastEvent? = null

    private fun releaseDurationGiftFloatingView() {
        baseLiveContent?.findViewById<DurationGiftStableView>(RoomResources.id.durationGiftFloatingView)?.release()
    }

    /**
     * Back is handled in priority order: cancel a pending V4 join, cancel a room switch, close the
     * gift sheet, close a bottom sheet, then exit or toggle the right menu. Each step that handles
     * the key returns.
     */
    override fun handleBackNavigation() {
        pendingJoinV4Attempt()?.let { attempt ->
            if (this is LiveRoomActivity2) {
                RoomJoinV4Coordinator.cancelPendingActivity(this, attempt, "user_cancel")
            
}
            return
        }
        if (RoomJoinV4Coordinator.cancelRoomSwitchOnBack(this)) {
            return
        
}
        if (baseLiveContent?.isShowingGiftSheet == true) {
            baseLiveContent?.hideGiftSheet()
            return
        }
        if (BaseParentSheet.onBackPressed(this, true)) {
            return
        }
        if (!isEnableBack) {
            // The exit flags are set before the room instance is cleared, so onNewMsg drops any
            // message that arrives during teardown.
            isExit = true

            baseLiveContent?.isExit = true

            RoomInstance.getInstance().clear()
            super.handleBackNavigation()
            return
        }
        showOrHideRightMenuView()
    }

    private var isExit = false

    override fun onNewMsg(type: Int, data: String, time: Long) {
        // Messages are ignored when the global room differs from the room this activity holds, or
        // once exit has begun.
        if (RoomData.roomIdV3 != roomId || isExit) {
            return
        
}
        HyLog.d("BaseLiveRoomActivity", "room[$roomId], content[${baseLiveContent != null}], type[$type], dataLen[${data.length}], time[$time]")
        if (type == 874) {
            requestNewcomerRoomTaskEntrance(true)
        
}
        baseLiveContent?.onMsg(type, data)
    }

    override fun onConnected() {
        baseLiveContent?.refreshEmbeddedGameStatusForReconnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chargeSuccess(event: HalfRechargeResultEvent) {
        if (event.mResultCode == 0) {
            baseLiveContent?.chargeSuccess()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomServicePlaySaveToast(event: RoomServicePlaySaveToastEvent) {
        if (!matchesRoomServicePlaySaveToast(event)) {
            return
        }
        // The event is kept even when not resumed. resumeAdmittedRoomBase schedules it on the next
        // resume, so the toast is deferred rather than lost.
        pendingRoomServicePlaySaveToast = event
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            scheduleRoomServicePlaySaveToast()
        }
    }

    override fun onResume() {
        super.onResume()
        // While V4 join admission is pending, the base resume work is skipped.
        // replayAdmittedBaseLifecycleIfNeeded runs it after admission.
        if (isPendingJoinV4Admission()) {
            return
        
}
        resumeAdmittedRoomBase()
    }

    private fun resumeAdmittedRoomBase() {
        scheduleRoomServicePlaySaveToast()
        RoomData.setMinimize(false)
        if (!isExit && !isFirst) {
            isFirst = false
            setRoomData(RoomData.roomDetailJson!!)
        }
        baseLiveContent?.onResume()
        RoomInstance.getInstance().resetshieldRoomMute()
        baseLiveContent?.setVoiceOff()
        RoomInstance.getInstance().setLiveRoomActivityResume(true)
        tryDownMic()
        getInputBulletView(false)?.let { SoftInputMonitor.from(this).startMonitor(it) }
        // A resume always requests a refresh, but the 2-second throttle can still skip it.
        needRefreshBanner = true
        refreshBannerIfNeed()
        startEmbeddedGameCountdownWatcher()
        requestNewcomerRoomTaskEntrance(forceShow = true)
    }

    private fun scheduleRoomServicePlaySaveToast() {
        if (pendingRoomServicePlaySaveToast == null) {
            return
        
}
        // The post runs later, and the room or lifecycle can change before it does.
        // consumeRoomServicePlaySaveToast therefore checks again.
        binding.root.post { consumeRoomServicePlaySaveToast() }
    }

    private fun consumeRoomServicePlaySaveToast() {
        val event = pendingRoomServicePlaySaveToast ?: return
        // An event that no longer matches is stale and is dropped for good.
        if (!matchesRoomServicePlaySaveToast(event)) {
            pendingRoomServicePlaySaveToast = null
            return
        
}
        // The event stays pending while not resumed. It is cleared only once the toast is actually
        // shown.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        
}
        pendingRoomServicePlaySaveToast = null
        ToastUtil.showShort(event.message)
    }

    private fun matchesRoomServicePlaySaveToast(event: RoomServicePlaySaveToastEvent): Boolean {
        // All three must hold: the room this activity holds, the current global room, and this
        // instance's token.
        return event.roomId == roomId &&
            event.roomId == RoomData.roomIdV3 &&
            event.hostActivityToken == roomServicePlayHostToken
    }

    private var isFirst = true

    private fun tryDownMic() {
        if (RoomGatekeeper.available(AccountManager.getInstance().currentUserId)) {
            postCheckMicInfoRunnable()
        } else {
            checkRecordPermission()
        }
    }

    private var checkMicInfoRunnable: Runnable? = null

    private fun postCheckMicInfoRunnable() {
        weakHandler.postDelayed(checkMicInfoRunnable, 50)
    }

    private fun checkRecordPermission() {
        // From API 33 (TIRAMISU) the check waits 300 ms. Lower versions check at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApiServiceUtil.gWeakHandler.postDelayed({
                checkRecordPermissionReally()
            }, 300
            )
        
}
        else {
            checkRecordPermissionReally()
        }
    }

    private fun checkRecordPermissionReally() {
        val hasPermission = PermissionProxy.hasPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO))
        HyLog.d("BaseLiveRoomActivity", "checkRecordPermissionReally, RECORD_AUDIO permission [$hasPermission]", true)
        if (!hasPermission) {
            val userId = AccountManager.getInstance().currentUserId
            val micIndex = RoomData.getMicIndex(userId)
            // A mic index of -1 means the user holds no mic, so there is nothing to step down
            // from.
            if (micIndex != -1) {
                ApiServiceUtil.gLiveRoomApi
                        .roomDownMic(userId, "self", RoomData.roomIdV3, micIndex)
                        .subscribeOn(Schedulers.io())
                        .mainThread()
                        .progressSubscribe {
                            HyLog.d("BaseLiveRoomActivity", "roomDownMic done, userId[$userId]")
                        }
            }
        }
    }

    private fun checkRecordPermissionV3() {
        val hasPermission = PermissionProxy.hasPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO))
        HyLog.d("BaseLiveRoomActivity", "checkRecordPermissionV3, RECORD_AUDIO permission [$hasPermission]", true)

        if (hasPermission) {
            return
        
}

        val userId = AccountManager.getInstance().currentUserId
        ApiServiceUtil.gLiveRoomApi
                .roomDownMic(userId, "self", RoomData.roomIdV3, 1000)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe {
                    HyLog.d("BaseLiveRoomActivity", "roomDownMic done, userId[$userId]")
                }
    }

    override fun onPause() {
        super.onPause()
        RoomInstance.getInstance().setLiveRoomActivityResume(false)
        getInputBulletView(false)?.let {
            it.dismiss()
            // The monitor is stopped through the view's own context, pairing with the start in
            // resumeAdmittedRoomBase.
            SoftInputMonitor.from(it.context as Activity).stopMonitor(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Same rule as onResume: start work waits for admission.
        if (isPendingJoinV4Admission()) {
            return
        
}
        startAdmittedRoomBase()
    }

    private fun startAdmittedRoomBase() {
        // Game sound is full while started and silenced in onStop.
        updateEmbeddedGameSoundVolume(volume = 100)
        baseLiveContent?.onStart()
        executeRoomReadyCallbacks()
    }

    /**
     * Replays start and then resume, in lifecycle order, and only for states the activity has
     * already reached.
     */
    protected fun replayAdmittedBaseLifecycleIfNeeded() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            startAdmittedRoomBase()
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            resumeAdmittedRoomBase()
        }
    }

    /**
     * 监听半屏浏览器关闭事件，刷新Banner
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHalfWebSheetClosed(event: HalfWebSheetClosedEvent) {
        needRefreshBanner = true  // 始终标记需要刷新，确保返回时刷新
        lastHalfWebSheetClosedTime = System.currentTimeMillis()
        HyLog.d("BaseLiveRoomActivity", "HalfWebSheetClosedEvent received, url=${event.url}, originScheme=${event.originScheme}")
        refreshBannerIfNeed()
    }

    /**
     * Debounced banner refresh - called from multiple event sources
     * Only triggers the actual banner refresh once within 2 seconds
     */
    private fun refreshBannerIfNeed() {
        // 先检查 Activity 是否还有效
        if (isFinishing || ActivityUtil.isDestroy(this)) {
            HyLog.d("BaseLiveRoomActivity", "refreshBannerIfNeed skipped due to Activity state: isFinishing=$isFinishing")
            return
        
}
        if (!needRefreshBanner) {
            return  // 防抖：无待刷新请求时直接返回
        
}
        val now = System.currentTimeMillis()
        // Example: a refresh ran at 10,000 ms and a request comes at 11,500 ms. The elapsed 1,500
        // ms is under 2,000, so it is skipped. needRefreshBanner stays true, so a later call after
        // the window still refreshes.
        if (now - lastBannerRefreshTime < 2000) {
            HyLog.d("BaseLiveRoomActivity", "refreshBannerIfNeed skipped due to throttle, elapsed=${now - lastBannerRefreshTime}ms")
            return
        
}

        // The flag is cleared only when a refresh really runs, never on a throttled skip.
        lastBannerRefreshTime = now
        needRefreshBanner = false

        HyLog.d("BaseLiveRoomActivity", "refreshBannerIfNeed executing doRefreshBanner, lastHalfWebSheetClosedTime=$lastHalfWebSheetClosedTime")
        doRefreshBanner()
    }

    /**
     * 执行实际的 Banner 刷新操作
     */
    private fun doRefreshBanner() {
        baseLiveContent?.refreshBannerFromActivity()
    }

    /**
     * 执行房间就绪回调列表
     */
    private fun executeRoomReadyCallbacks() {
        // Each callback runs once and the list is then emptied. A throwing callback is logged and
        // does not stop the rest.
        synchronized(callbacksLock) {
            for (callback in roomReadyCallbacks) {
                try {
                    callback(this)
                } catch (e: Throwable) {
                    HyLog.e("BaseLiveRoomActivity", "Callback error", e)
                }
            }
            roomReadyCallbacks.clear()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop work is skipped as well, so start and stop stay paired with admission.
        if (isPendingJoinV4Admission()) {
            return
        
}
        updateEmbeddedGameSoundVolume(volume = 0)
        baseLiveContent?.onPause()
        baseLiveContent?.onStop()
    }

    private fun updateEmbeddedGameSoundVolume(volume: Int) {
        embeddedGameViewModel?.setGameSoundVolume(volume)
    }

    private fun resolveEmbeddedGameSoundVolume(): Int {
        return if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) 100 else 0
    
}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        liveSendMsgHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume-up while the room is muted only unmutes and consumes the key. Otherwise the
            // key takes its normal path.
            if (RoomInstance.getInstance().isRoomMute) {
                RoomInstance.getInstance().isRoomMute = false
                baseLiveContent?.setVoiceOff()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * @param content   弹幕内容
     * */
    private fun sendDominatingScreenDanmu(content: String) {
        ApiServiceUtil.gLiveApi.superChatCheck()
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(this))
                .subscribe({ result ->
                    if (result == null) {
                        return@subscribe
                    }

                    // The dialog appears only when broadcasts remain, and the message sends only
                    // on confirm. result.msg is shown as a toast either way.
                    if (result.count > 0) {
                        val s = NormalAlertDialog.Builder(this)
                            .setTitle(RoomResources.string.confirm_global_broadcast)
                            .setMessage_2(getString(RoomResources.string.global_broadcast_remaining, result.count.toString(), result.total.toString()))
                            .setConfirm(RoomResources.string.confirm) {
                                sendDominatingScreenDmkApi(content)
                                reportEvent("click", "full_server_screen")
                            }.setCancel(RoomResources.string.cancel) {}
                            .setCancelable(false)
                            .build()
                        s?.show()
                    }
                    ToastUtil.showShort(result.msg)
                }, { it ->
                    it.printStackTrace()
                    ToastUtil.showShort(it.message)
                })
    }

    companion object {
        /**
         * 全局回调列表，用于在 Activity 启动完成后执行回调
         */
        val roomReadyCallbacks = mutableListOf<(Context) -> Unit>()
        private val callbacksLock = Any()
    }
}
