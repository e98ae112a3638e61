/*
 * Hosts the live room screen and ties the room's side features to the activity lifecycle. onCreate
 * starts a series of setups: event reporting, balance and first-charge requests, noble-entrance
 * polling, a stay timer for commercial rooms and an idle-time config refresh. onDestroy removes
 * whatever is still pending, and it skips the global teardown when
 * isDestroyingForRoomReplacement() is true. Gift outcomes reach @Subscribe handlers on the main
 * thread, which update GiftBizHelper state, the combo button and the gift message queue. Back
 * navigation walks a fixed chain of overlays before exiting, and the companion's open functions
 * build the Intent whose extras onCreate and onResume read later.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.biz.utils.SdkPopupsActionPendingQueue
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.log.HYTimeLog
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.event.RefreshConfigEvent
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDialogJson
import com.cyvarel.live.roomsdk.game.LiveGameManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftMsgBannerHelper
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRoomHelper
import com.cyvarel.live.roomsdk.room.biz.firstcharge.HyFirstChargeDialog
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingView
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendAllBagSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendGiftSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendLuckyGiftSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.refreshCoins
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.showSendBtn
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.trySendGift
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.LuckyGiftComboSheet
import com.cyvarel.live.roomsdk.room.biz.home.ChannelNewUserRecRoomHelper
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchRoomGuideInfo
import com.cyvarel.live.roomsdk.room.biz.home.dialog.HomeFemaleMatchSuccessDialog
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvUpToTopSuccessShowGiftEffectEvent
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomFirstFrameWorker
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClearLuckyBigAnimEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.QuitRoomFromRoomDurationEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.SearchGooglePayResultEvent
import com.cyvarel.live.roomsdk.room.biz.room.mic.RoomMicHeartbeatHelper
import com.cyvarel.live.roomsdk.room.biz.room.online.LiveRoomTaskHelper
import com.cyvarel.live.roomsdk.room.biz.spy.SpyGameSoundEffect
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.webview.BaseWebSheet
import com.cyvarel.live.roomsdk.room.biz.webview.HalfWebSheet
import com.cyvarel.live.roomsdk.room.infra.proxy.RoomRechargePackageManager
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.roomsdk.room.infra.utils.ChargeRuleUtils
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

class LiveRoomActivity : BaseLiveRoomActivity(), RoomRechargePackageManager.WelfareCenterNotifyListener {
    /**
     * Nullable so that onDestroy can drop it. The later lifecycle callbacks reach it through ?.
     * and become no-ops after destroy.
     */
    private var mLiveRoomStat: LiveRoomStat? = LiveRoomStat()

    /**
     * Kept as a separate delegate so that onDestroy can call isInitialized() and release the
     * handler only if something actually created it.
     */
    private val roomOnBackPressedHandlerDelegate = lazyFast {
        RoomOnBackPressedHandler(this, roomId, baseLiveContent)
    }
    private val roomOnBackPressedHandler: RoomOnBackPressedHandler
        get() = roomOnBackPressedHandlerDelegate.value

    private var luckyGiftComboSheet: LuckyGiftComboSheet? = null

    @Volatile
    private var isTimerForCommercialCancelled = false
    private val timerForCommercialRetain by lazyFast {
        Timer()
    }
    /**
     * Seconds counted by the timer tasks. It is reset to 0 whenever checkTimerForCommercialRoom
     * restarts the countdown, and handleBackNavigation and showOrHideRightMenuView pass it to
     * roomOnBackPressedHandler.showOrHide.
     */
    private var stayInRoomForSecond = 0
    private var giftBannerUniversal: GiftMsgBannerHelper? = null
    private var configIdleHandler: MessageQueue.IdleHandler? = null
    private var giftComboButton: GiftComboButton? = null

    /**
     * Returns the cached banner helper if there is one. Otherwise it either inflates the banner
     * through the content view or only looks up an existing view, and then caches whatever it
     * gets, including null. initView passes false so nothing is inflated at startup, while the
     * gift enqueue paths use the default true so the banner is built on first use.
     */
    private fun getGiftBannerUniversal(inflateIfNeeded: Boolean = true): GiftMsgBannerHelper? {
        return giftBannerUniversal ?: (if (inflateIfNeeded) {
            baseLiveContent?.ensureGiftBannerUniversal()
        } else {
            findViewById<GiftMsgBannerHelper>(R.id.gift_banner_universal)
        }).also { giftBannerUniversal = it }
    }

    override fun initView() {
        super.initView()
        HyLog.d(TAG, "LiveRoomActivity initView function", true)
        ensureSingleMainFragmentAttached(true)
        liveBgView = findViewById<LiveBgView>(R.id.liveBgView)
        giftComboButton = findViewById(R.id.gift_combo_send_view)
        // While the combo button shows, fl_banner5 is made INVISIBLE, which keeps its layout
        // space. When the button hides, the banner goes back to VISIBLE or GONE depending on
        // shouldShowBanner5().
        giftComboButton?.setOnVisibilityChanged(object : GiftComboButton.OnVisibilityChanged {
            override fun onVisible(visible: Boolean) {
                baseLiveContent?.fl_banner5?.let { bannerContainer ->
                    if (visible) bannerContainer.visibility = View.INVISIBLE
                    else bannerContainer.visibility =
                        if (baseLiveContent?.shouldShowBanner5() == true) View.VISIBLE else View.GONE
                }
            }
        })
        mLiveRoomStat?.init(this)
        giftBannerUniversal = getGiftBannerUniversal(false)
        LiveGameManager.bindLifecycle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WfLiveRoomModule.checkLiveRoomInitKits(this)
        super.onCreate(savedInstanceState)
        BaseActivityUtils.applyDisableScreenCapture(this)

        AutoInRoomHelper.finishAutoInRoom()
        // The same "from" extra that openImpl writes. handleLiveEventByPageFrom and
        // isHomeFemaleMatchEnter read it later.
        from = intent.extras?.getString("from")
        handleLiveEventByPageFrom(from)
        BeautyInviteYouJoinSeat.init(this, intent)
        SdkPopupsActionPendingQueue.setupActivity(this)
        // giftComboButton is assigned in initView. If it is still null at this point, the ?. call
        // attaches no click listener.
        initGiftComboClick()
        initFirstChargeActivity()
        initShowFirstRecharge()
        ConfigManager.loadWebUrlConfig(lifecycleScope)
        ChannelNewUserRecRoomHelper.isEnterRoom = true
        tryShowNobleEntrance()
        RoomMicHeartbeatHelper.startPoll()
        LiveRoomTaskHelper.startOnlineTimer()
        GiftPackManager.intoRoom(this)
        VipManager.prepareShowVipSignInByDelay("room")
        initBalance()
        checkTimerForCommercialRoom()
        LuckyGiftAssistant.tryPreloadMaterial(this)
        LiveRoomReporter.reportShowRoomPage(this)
        setupIdleHandlerForConfig()
        HyLog.d(
            "OpenRoomUtils",
            "openRoom end [$mFrom] [${System.currentTimeMillis()}]",
            true
        )
    }

    /**
     * The handler posts RefreshConfigEvent once, the first time the main queue goes idle.
     * Returning false unregisters it after that run, and the stored reference lets onDestroy
     * remove it if it never ran.
     */
    private fun setupIdleHandlerForConfig() {
        val handler = MessageQueue.IdleHandler {
            EventBus.getDefault().post(RefreshConfigEvent())
            false // 表示不需要继续执行
        }
        configIdleHandler = handler
        Looper.getMainLooper().queue.addIdleHandler(handler)
    }

    /**
     * Runs only when ContentRegionHelper.shouldShowVipCard() is true. The callback decides whether
     * a stay countdown is needed and for how many seconds, and each time it is needed the counter
     * restarts from zero.
     */
    private fun checkTimerForCommercialRoom() {
        if (!ContentRegionHelper.shouldShowVipCard()) {
            return
        }
        roomOnBackPressedHandler.checkNeedTimerForCommercialRoomRetain { isNeed, needStayTime ->
            if (isNeed) {
                stayInRoomForSecond = 0
                startTimerForCommercialRoom(needStayTime)
            }
        }
    }

    /**
     * Builds a chain of one-shot tasks, each 1000 ms apart on the Timer thread. With needStayTime
     * 3: the first run makes the counter 1 and reschedules, the second makes it 2, and the third
     * reaches 3, requests the public-screen tip and calls checkTimerForCommercialRoom again, which
     * may reset the counter and start a new cycle.
     */
    private fun startTimerForCommercialRoom(needStayTime: Int) {
        if (isTimerForCommercialCancelled) {
            HyLog.d(TAG, "TimerForCommercialRoom is cancelled", true)
            return
        }
        try {
        timerForCommercialRetain.schedule(object : TimerTask() {
            override fun run() {
                stayInRoomForSecond++
                if (stayInRoomForSecond >= needStayTime) {
                    HyLog.d(TAG, "Try to increase your points")
                    roomOnBackPressedHandler
                        .showPublicScreenTipsForCommercialRoom { isUnWomanBlack: Boolean, pointsDeductionDay: Int ->
                            if (isUnWomanBlack) {
                                baseLiveContent?.showPublicScreenTipsForCommercialRoom(
                                    stayInRoomForSecond,
                                    pointsDeductionDay
                                )
                            }
                        }
                    checkTimerForCommercialRoom()
                } else {
                    HyLog.d(
                        TAG,
                        "The stay period requirement is not met，stayInRoomForSecond[$stayInRoomForSecond]," +
                                "needStayTime[$needStayTime]"
                    )
                    startTimerForCommercialRoom(needStayTime)
                }
            }
        }, 1000L)
        } catch (e: IllegalStateException) {
            // The timer was cancelled in onDestroy after the flag check above.
            HyLog.d(TAG, "TimerForCommercialRoom is cancelled", true)
        }
    }

    /**
     * Two independent requests fill global balances. Coins come from giftList through Rx, and
     * errors there are ignored. Tickets come from getTradeInfo in a coroutine, and errors there
     * are only logged.
     */
    private fun initBalance() {
        ApiServiceUtil.gGiftApi
            .giftList(RoomData.selfMid, RoomData.roomIdV3)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ giftUserJson: GiftUserJson ->
                LiveConstants.balanceCoins = giftUserJson.coins
            }, { })

        lifecycleCoroutineScope?.launch {
            ApiServiceUtil.gGiftApi.getTradeInfo().getResult().onSuccess { jsonObject: JSONObject? ->
                val tickets = jsonObject?.getInt("tickets")
                // A null object or a ticket count of zero or less stores 0. For example, tickets
                // -5 gives dismond 0 and tickets 12 gives 12.
                if (tickets != null && tickets > 0) {
                    LiveConstants.dismond = tickets.toLong()
                } else {
                    LiveConstants.dismond = 0L
                }
            }.onError {
                val msg = "Request interface failed! [get_trade_info] [${it.message}]"
                HyLog.e(TAG, msg)
            }
        }
    }

    /**
     * Only users whose noble level is 0 or lower get the entrance. Any higher level returns after
     * logging.
     */
    private fun tryShowNobleEntrance() {
        val userInfo = AccountManager.getInstance().userInfo
        val nobleLevel = userInfo.getNobleLevel()
        if (nobleLevel > 0) {
            HyLog.d(TAG, "tryShowNobleEntrance, nobleLevel [$nobleLevel], so return")
        } else {
            postNobleEntranceRunnable()
        }
    }

    /**
     * Polls once per second through postNobleEntranceRunnable until the stay since enterTimestamp
     * passes 180 s, then shows the entrance once. For example, 120 s after entry it reposts, and
     * at 181 s it shows. onDestroy removes it from UiHandler.
     */
    private val showNobleEntranceRunnable = Runnable {
        val stayDuration = (System.currentTimeMillis() - enterTimestamp) / 1000
        if (stayDuration <= 180) {
            postNobleEntranceRunnable()
        } else {
            NobleEntranceHelper().tryShowForLiveRoom(this)
        }
    }

    private fun postNobleEntranceRunnable() {
        UiHandler.postActionDelay(1000L, showNobleEntranceRunnable)
    }


    private var firstChargeDialogJson: FirstChargeDialogJson? = null
    /**
     * A main-looper handler shared by the first-charge dialog and the home-match bubble retries.
     * onDestroy removes both of their callbacks from it.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Skipped once the first-charge dialog has been shown. The response is kept in a field because
     * showFirstChargeDialogRunnable reads it when it fires, not at the time it is posted.
     */
    private fun initFirstChargeActivity() {
        if (HyFirstChargeDialog.hasShownFirstChargeDialog()) return
        ApiServiceUtil.gLiveApi.firstChargeInfo()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ firstChargeDialogJson: FirstChargeDialogJson ->
                this.firstChargeDialogJson = firstChargeDialogJson

                // left_time must be positive and must exceed delay_time, which is in seconds. With
                // delay_time 5 and left_time 60 the dialog is posted 5000 ms later. With left_time
                // 3 it is never posted.
                if (!firstChargeDialogJson.no_show && firstChargeDialogJson.left_time > 0
                    && firstChargeDialogJson.left_time > firstChargeDialogJson.delay_time
                ) {
                    if (firstChargeDialogJson.delay_time > 0) {
                        mHandler.postDelayed(
                            showFirstChargeDialogRunnable,
                            firstChargeDialogJson.delay_time * 1000L
                        )
                    } else {
                        mHandler.post(showFirstChargeDialogRunnable)
                    }
                }
            }, { e: Throwable? ->
                HyLog.d(TAG, "firstChargeInfo exception [${e?.message}]")
            })
    }

    private val showFirstChargeDialogRunnable = Runnable {
        if (firstChargeDialogJson != null) {
            HyFirstChargeDialog(this, firstChargeDialogJson!!)
                .alertDialog?.show()
        }
    }

    private fun initShowFirstRecharge() {
        // Registers this activity as the WelfareCenterNotifyListener before requesting, so the
        // notification can reach onWelfareCenterNotify. onDestroy unsubscribes it.
        RoomRechargePackageManager.subscriptionNotify(this)
        RoomRechargePackageManager.requestRechargeNotify()
    }


    /**
     * Each tap raises the shared combo count, plays the tap animation and asks the open gift sheet
     * to send again, if one exists.
     */
    private fun initGiftComboClick() {
        giftComboButton?.setOnClickListener {
            GiftComboButton.selfIncreasingComboTimes()
            giftComboButton?.playClickAnim()
            baseLiveContent?.liveGiftSheet?.trySendGift()
        }
    }


    var from: String? = null
    /**
     * Replays a gift effect handed over through openImpl's "gift_msg_json" extra. The extra is
     * removed only after a successful enqueue, so a later onResume does not replay it. If
     * msgHelperGift is not ready yet, the extra stays and a later resume tries again.
     */
    private fun tryEnqueueGiftMsgIfNeed() {
        val helper = baseLiveContent?.msgHelperGift ?: return
        intent.extras?.getString("gift_msg_json", null)
            ?.let { giftJsonStr ->
                val giftMsgJson = Gson().fromJson(giftJsonStr, GiftMsgJson::class.java)
                if (giftMsgJson != null) {
                    // Marks the message as effect-only before it enters the queue. The callback
                    // hands it on to the lazily inflated universal banner.
                    giftMsgJson.onlyShowGiftEffect = true
                    helper.enqueueMessage(giftMsgJson) {
                        getGiftBannerUniversal()?.enqueueMsg(giftMsgJson)
                    }
                    intent.removeExtra("gift_msg_json")
                }
            }
    }

    /**
     * Reports create_room success only when the screen was opened with from "Create". The room
     * enter event is reported on every call, carrying the raw from value, which may be null.
     */
    private fun handleLiveEventByPageFrom(from: String?) {
        if (!TextUtils.isEmpty(from) && from == "Create") {
            val params: MutableMap<String, Any?> = HashMap()
            params["room_id"] = RoomData.roomIdV3
            params["host_id"] = RoomData.hostMemberJson?.id
            params["mid"] = AccountManager.getInstance().currentUserId
            reportEvent("success", "create_room", params)
        }
        val params: MutableMap<String, Any?> = HashMap()
        params["enter_from"] = from
        params["room_template_id"] = RoomData.roomTemplate
        reportEvent("enter", "room", params)
    }

    override fun onResume() {
        HYTimeLog.i(this, "onResume before")
        super.onResume()
        if (!isExit && !isFirst) {
            isFirst = false
            setRoomData(RoomInstance.instance.roomDetailJson!!)
        }
        // Runs on every resume, so a gift extra that could not be queued at the first resume can
        // still be consumed later.
        tryEnqueueGiftMsgIfNeed()
        HYTimeLog.i(this, "onResume after")
        // Audio focus is requested only for rooms that are not game templates and have no embedded
        // game running for a positive room id.
        if (shouldRequestLiveRoomAudioFocus()) {
            LiveRoomAudioFocusHandler.requestFocus()
        }
        // Posted on every resume, not only on the first one.
        EventBus.getDefault().post(SearchGooglePayResultEvent())
        FamilyRoomHelper.onResume()
    }

    private fun shouldRequestLiveRoomAudioFocus(): Boolean {
        val roomId = RoomData.roomIdV3
        return !(RoomData.isGameTemplate() ||
                (roomId > 0L && EmbeddedGameRoomRuntime.hasCurrentGame(roomId)))
    }

    override fun onStart() {
        super.onStart()
        mLiveRoomStat?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mLiveRoomStat?.onStop()
    }

    /**
     * Cleans up in this order: idle handler, noble polling, minimized-sheet toast, back handler,
     * gift sheet and combo state, first-charge and bubble runnables. Shared singletons are torn
     * down only when this destroy is not a room replacement.
     */
    override fun onDestroy() {
        configIdleHandler?.let {
            Looper.getMainLooper().queue.removeIdleHandler(it)
            configIdleHandler = null
        }
        UiHandler.removeCallbacks(showNobleEntranceRunnable)
        if (!isDestroyingForRoomReplacement()) {
            quitMultiNiuDanToast()
        }
        if (roomOnBackPressedHandlerDelegate.isInitialized()) {
            roomOnBackPressedHandler.release()
        }
        baseLiveContent?.cancelPendingGiftSheetOpen("activity_destroy")
        BaseParentSheet.onBackPresseds(this, false)
        baseLiveContent?.removeCallbacks(openBoxRunnable)
        mLiveRoomStat?.onDestroy()
        mLiveRoomStat = null
        baseLiveContent?.msgHelperGift?.release()
        mHandler.removeCallbacks(showFirstChargeDialogRunnable)
        homeFemaleMatchBubbleRetryRunnable?.let(mHandler::removeCallbacks)
        homeFemaleMatchBubbleRetryRunnable = null

        if (!isDestroyingForRoomReplacement()) {
            SpyGameSoundEffect.release()
        }
        RoomRechargePackageManager.unSubscriptionNotify(this)
        LiveGameManager.unBindLifecycle(this)
        if (!isDestroyingForRoomReplacement()) {
            RoomMicHeartbeatHelper.destroyPoll("LiveRoomActivity")
            LiveRoomTaskHelper.closeOnlineTimer()
            GiftPackManager.onRoomPageDestroy()
            GiftPackManager.closeCdInRoom()
        }
        // Cancels the Timer only once and then raises the flag. A TimerTask already running will
        // see the flag on its next call and stop rescheduling, or it will hit the
        // IllegalStateException branch.
        if (!isTimerForCommercialCancelled) {
            timerForCommercialRetain.cancel()
        }
        isTimerForCommercialCancelled = true
        if (!isDestroyingForRoomReplacement()) {
            VipManager.onDestroy("room")
            ToastUtil.cancel()
            LuckyGiftAssistant.release()
        }
        super.onDestroy()
    }

    /**
     * Shows at most one toast, for the first minimized BaseWebSheet it finds. The text depends on
     * whether RoomInstance reports isJoin.
     */
    private fun quitMultiNiuDanToast() {
        BaseParentSheet.getSheetViews(this).forEach {
            if (it is BaseWebSheet && it.isMinimized) {
                if (RoomInstance.instance.isJoin) {
                    ToastUtil.showShort(getString(R.string.xlvs_hy_exit_multi_niudan_room_minimize))
                } else {
                    ToastUtil.showShort(getString(R.string.xlvs_hy_exit_multi_niudan))
                }
                return
            }
        }
    }

    /**
     * When mType is 2, the interaction hub page is opened 500 ms later through openBoxRunnable.
     * The seat invite runs after 1500 ms, but only for entries that are not home-match entries, so
     * it does not compete with the match guide.
     */
    override fun joinRoom() {
        ChargeRuleUtils.checkRule(this@LiveRoomActivity, 4)
        if (mType == 2) {
            baseLiveContent?.postDelayed(openBoxRunnable, 500)
        }
        tryShowHomeFemaleMatchSuccessDialog()
        if (!isHomeFemaleMatchEnter()) {
            ApiServiceUtil.gWeakHandler.postDelayed({
                HyLog.d(
                    "BeautyInvite",
                    "RoomInstance.instance.roomDetailJson?.mic_room_info?.mic_list ${RoomInstance.instance.roomDetailJson?.mic_room_info?.anchor_mic}"
                )
                BeautyInviteYouJoinSeat.onJoinRoom(this)
            }, 1500L)
        }
    }

    private var homeFemaleMatchGuideShown = false
    private var homeFemaleMatchBubbleRetryRunnable: Runnable? = null

    /**
     * The flag is set before posting, so repeated joinRoom calls show the dialog at most once. The
     * post runs after the current layout pass and bails out if the activity is already exiting or
     * gone. Closing the dialog schedules the host bubble with an 800 ms delay.
     */
    private fun tryShowHomeFemaleMatchSuccessDialog() {
        if (homeFemaleMatchGuideShown || !isHomeFemaleMatchEnter()) {
            return
        }
        val roomGuideInfo = HomeFemaleMatchRoomGuideInfo.fromIntent(intent) ?: return
        homeFemaleMatchGuideShown = true
        binding.root.post {
            if (isExit || isFinishing || isDestroyed) {
                return@post
            }
            HomeFemaleMatchSuccessDialog(this, roomGuideInfo) {
                postHomeFemaleMatchHostBubble(roomGuideInfo.hostMid, delayMs = HOME_FEMALE_MATCH_HOST_BUBBLE_DELAY_MS)
            }.showOption()
        }
    }

    /**
     * Prefers mFrom unless it is null or blank, and otherwise falls back to the "from" intent
     * extra. Only the three listed sources count as home-match entries.
     */
    private fun isHomeFemaleMatchEnter(): Boolean {
        return when (mFrom.takeIf { !it.isNullOrBlank() } ?: from) {
            "gender_profile_tag_match",
            "voice",
            "character",
                -> true

            else -> false
        }
    }

    /**
     * The first call with a positive delay only reschedules itself with delay 0. After that it
     * rechecks the host's mic every 500 ms, for at most 6 retries. Once the retries are used up it
     * shows the guide anyway, so the worst case is 800 + 6 × 500 = 3800 ms after the dialog
     * closes.
     */
    private fun postHomeFemaleMatchHostBubble(hostMid: Long, remainingRetry: Int = 6, delayMs: Long = 0L) {
        if (hostMid <= 0L || isExit || isFinishing || isDestroyed) {
            return
        }
        if (delayMs > 0L) {
            // The pending runnable is stored each time so that onDestroy can remove whichever
            // retry is queued.
            homeFemaleMatchBubbleRetryRunnable = Runnable {
                postHomeFemaleMatchHostBubble(hostMid, remainingRetry)
            }
            mHandler.postDelayed(homeFemaleMatchBubbleRetryRunnable!!, delayMs)
            return
        }
        // Retry until the host is on a mic seat or the retries run out
        if (remainingRetry > 0 && !isHomeFemaleMatchHostMicReady(hostMid)) {
            homeFemaleMatchBubbleRetryRunnable = Runnable {
                postHomeFemaleMatchHostBubble(hostMid, remainingRetry - 1)
            }
            mHandler.postDelayed(homeFemaleMatchBubbleRetryRunnable!!, 500L)
            return
        }
        homeFemaleMatchBubbleRetryRunnable = null
        showHomeFemaleMatchHostMicGuide(hostMid)
    }

    /**
     * Sets the followed host on the live content view and then triggers the mic, follow and
     * gift-bubble guides in that order. Nothing happens if the main fragment has no content view.
     */
    private fun showHomeFemaleMatchHostMicGuide(hostMid: Long) {
        val liveContent = mainFragment?.getLiveContentView() ?: return
        liveContent.follow_mid = hostMid
        liveContent.setUpMic(false)
        liveContent.handleHomeFemaleMatchFollowMid()
        liveContent.postHomeFemaleMatchGiftBubble(hostMid)
    }

    /**
     * A host with no mic entry counts as position 0, which means not ready. Only positions above 0
     * count as seated.
     */
    private fun isHomeFemaleMatchHostMicReady(hostMid: Long): Boolean {
        return (RoomData.getMic(hostMid)?.pos ?: 0) > 0
    }

    private val openBoxRunnable = Runnable {
        SchemeUtilsProxy.getInstance().openActivityByUrl(
            this@LiveRoomActivity,
            LiveConfig.getLiveConfig().web_url_config?.interaction_hub_url
        )
    }


    /**
     * Each step stops at the first layer that consumes the back press: the emoji input, the
     * content view, a non-minimized HalfWebSheet, then the BaseParentSheet stack. Only after all
     * of these does isEnableBack choose between showing the retention menu with the stay seconds
     * and marking the room as exited, clearing RoomInstance and closing.
     */
    override fun handleBackNavigation() {
        getInputEmojiView(false)?.takeIf { it.visibility == View.VISIBLE }?.let {
            getInputEmojiView(false)?.visibility = View.GONE
            return
        }
        if (baseLiveContent?.onBackPressed() == true) {
            return
        }
        (BaseParentSheet.getSheetView(this) as? HalfWebSheet)?.let { backWeb ->
            if (!backWeb.isMinimized) {
                backWeb.onBackPressed()
                return
            }
        }
        if (!BaseParentSheet.onBackPressed(this, true)) {
            when (isEnableBack) {
                true -> {
                    roomOnBackPressedHandler.showOrHide(stayInRoomForSecond)
                }

                else -> {
                    isExit = true
                    baseLiveContent?.isExit = true
                    RoomInstance.instance.clear()
                    super.handleBackNavigation()
                }
            }
        }
    }

    /**
     * Returns false while the first-frame entry is enabled, so the base class does not add its own
     * transition.
     */
    override fun isPendingTransition(): Boolean {
        if (isEnterRoomFirstFrameEnabled()) {
            return false
        }
        return super.isPendingTransition()
    }

    override fun showOrHideRightMenuView() {
        roomOnBackPressedHandler.showOrHide(stayInRoomForSecond)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftSuccessEvent(event: SendGiftSuccessEvent) {
        // Special pack gifts only show the combo button after 300 ms, unless it is already
        // visible, and skip the balance bookkeeping.
        val gift = event.gift
        if (GiftConstant.isSpecialPackGift(gift)) {
            XLThreadPool.executeOnUiThreadDelayed({
                if (giftComboButton?.visibility == View.VISIBLE) return@executeOnUiThreadDelayed
                giftComboButton?.startShow()
            }, 300L)
            return
        }
        if (GiftBizHelper.isBagGift(gift)) {
            // Bag gifts reduce the locally cached remaining count by members × count. For example,
            // 10 left, 3 selected members and a count of 2 leave 4. A gift missing from the map
            // starts from 0.
            val leftCnt = GiftBizHelper.backpackLeftGiftMap[gift.id] ?: 0
            GiftBizHelper.backpackLeftGiftMap[gift.id] =
                leftCnt - GiftBizHelper.selectedMemberList.size * GiftBizHelper.curCount
        } else {
            GiftBizHelper.myLeftCoins = event.balance
        }
        // The combo button is shown only for gifts of type 0.
        if (gift.type == 0) {
            giftComboButton?.startShow()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendLuckyGiftSuccessEvent(event: SendLuckyGiftSuccessEvent) {
        event.gift
        val liveContentView = getLiveContentView()
        val liveGiftSheet = liveContentView?.liveGiftSheet
        // Only one combo sheet exists at a time. Its dismiss callback restores the send button and
        // clears the reference, so the next lucky-gift success opens a new one.
        if (luckyGiftComboSheet == null) {
            luckyGiftComboSheet = LuckyGiftComboSheet(this, getLiveContentView()?.liveGiftSheet)
                .also {
                    it.setOnDismissCallback {
                        liveGiftSheet?.showSendBtn()
                        luckyGiftComboSheet = null
                    }
                }
            luckyGiftComboSheet?.showOption()
        }
        // Coins are refreshed on every lucky-gift success, even while the sheet is already open.
        GiftBizHelper.myLeftCoins = event.balance
        liveGiftSheet?.refreshCoins(GiftBizHelper.myLeftCoins)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideComboSendBtnEvent(event: HideComboSendBtnEvent) {
        giftComboButton?.dismiss()
    }

    /**
     * Clears the shared member selection, then quits and exits the room through RoomInstance, and
     * releases audio focus last. It is reached from QuitRoomFromRoomDurationEvent.
     */
    private fun exitRoom() {
        GiftBizHelper.selectedMemberList.clear()
        RoomInstance.instance.liveQuit(RoomData.roomIdV3, true, "pos10,exitRoom")
        RoomInstance.instance.exit(reason = "pos10,exitRoom")
        LiveRoomAudioFocusHandler.abandonFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendAllBagSuccessEvent(event: SendAllBagSuccessEvent) {
        val backPackJson = event.backPackJson
        if (backPackJson.isNullOrEmpty()) {
            return
        }
        // Only backpack entries of type 1 produce messages, and they are taken in descending cost
        // order. A null cost sorts after every real cost. Each entry posts its own runnable with a
        // 50 ms delay, which builds a local gift message from the remaining count and enqueues it
        // with a banner fallback.
        backPackJson.filter { it.type == 1 }.sortedByDescending { it.gift?.cost }.forEach {
            val gift = it.gift
            val name = gift?.name
            val cost = gift?.cost
            val leftCount = gift?.remain_cnt
            HyLog.d("Gift.Const", "sendAllBag success, $name $cost $leftCount")
            val runnable = Runnable {
                val giftMsg = GiftBizHelper.makeLocalGiftMsg(gift, gift?.remain_cnt)
                giftMsg?.let { msg ->
                    baseLiveContent?.msgHelperGift?.enqueueMessage(msg) {
                        getGiftBannerUniversal()?.enqueueMsg(msg)
                    }
                }
            }
            XLThreadPool.executeOnUiThreadDelayed(runnable, 50L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitRoomFromRoomDurationEvent(event: QuitRoomFromRoomDurationEvent) {
        exitRoom()
    }

    override fun getLiveContentView(): BaseLiveContentView? {
        return mainFragment?.getLiveContentView()
    }

    /**
     * Always returns "main".
     */
    fun getCurrentTab(): String {
        return "main"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearLuckyBigAnimEvent(event: ClearLuckyBigAnimEvent) {
        getLiveContentView()?.clearSpecialPackBigAnim()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventKtvUpToTopSuccessShowGiftEffect(event: KtvUpToTopSuccessShowGiftEffectEvent) {
        // A KTV up-to-top success plays its gift effect by building a local message and queueing
        // it on the same path as the other gift messages.
        event.giftInfo?.let {
            GiftBizHelper.makeLocalGiftMsg(it)?.let { msg ->
                baseLiveContent?.msgHelperGift?.enqueueMessage(msg) {
                    getGiftBannerUniversal()?.enqueueMsg(msg)
                }
            }
        }
    }

    override fun onWelfareCenterNotify(
        taskType: Int,
        needBulletBox: Boolean
    ) {
        // The recharge_first page is opened only when needBulletBox is true.
        if (needBulletBox) {
            val url = ConfigManager.webUrlConfigContentJson?.recharge_first
            SchemeUtilsProxy.getInstance().openActivityByUrl(this, url)
        }
    }


    companion object {
        /**
         * Delay in milliseconds between closing the home-match dialog and the first host-bubble
         * attempt.
         */
        private const val HOME_FEMALE_MATCH_HOST_BUBBLE_DELAY_MS = 800L
        const val TAG = "LiveRoomActivity"

        /**
         * open and openWithoutCheck differ only in the prepareSdk value they pass to openImpl.
         */
        @JvmStatic
        fun open(
            context: Context,
            from: String = "",
            ext: String? = null,
            isJoin: Boolean = false,
            extras: Bundle? = null,
            giftMsgJson: GiftMsgJson? = null
        ) {
            openImpl(context, from, ext, isJoin, true, extras, giftMsgJson)
        }

        @JvmStatic
        fun openWithoutCheck(
            context: Context,
            from: String = "",
            ext: String? = null,
            isJoin: Boolean = false,
            extras: Bundle? = null,
            giftMsgJson: GiftMsgJson? = null
        ) {
            openImpl(context, from, ext, isJoin, false, extras, giftMsgJson)
        }

        /**
         * Copies the caller's extras first, so the explicit from, ext and isJoin values overwrite
         * any keys with the same names. The gift message is passed as a Gson JSON string, which
         * tryEnqueueGiftMsgIfNeed parses back.
         */
        @JvmStatic
        fun openImpl(
            context: Context,
            from: String = "",
            ext: String? = null,
            isJoin: Boolean = false,
            prepareSdk: Boolean = true,
            extras: Bundle? = null,
            giftMsgJson: GiftMsgJson? = null
        ) {
            val intent = Intent(context, LiveRoomActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            intent.putExtra("from", from)
            intent.putExtra("ext", ext)
            intent.putExtra("isJoin", isJoin)
            if (giftMsgJson != null) {
                intent.putExtra("gift_msg_json", Gson().toJson(giftMsgJson))
            }
            val isInActivity = context is Activity
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!isInActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            if (isInActivity) {
                // When the first-frame worker is available for the current user, the launching
                // activity's transition is overridden with no animation.
                if (EnterRoomFirstFrameWorker.available(AccountManager.getInstance().currentUserId)) {
                    (context as Activity).overridePendingTransition(0, 0)
                }
            }
            FloatingView.get().remove(true)
        }
    }
}
