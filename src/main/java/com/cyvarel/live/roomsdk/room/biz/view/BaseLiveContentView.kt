/*
 * Holds one room screen's content and keeps it in step with RoomData, the room activity and the
 * room's pushed messages. Most parts (bottom bar, public screen, banners, treasure boxes,
 * animation container) sit in ViewStubs and are inflated once, on demand, by ensure methods. Room
 * detail enters through setRoomData or through the pending-admission and priority-mic paths, and
 * reaches MicParentViewController and the current MicContainerOp. Messages enter through onMsg,
 * and animation turns come back over EventBus while the view is attached. destroy sets isExit,
 * which turns most later callbacks into no-ops, and version counters mark async results that
 * arrive too late.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.target.CustomTarget
import com.cyvarel.live.base.biz.blinddate.BlindDateApi
import com.cyvarel.live.base.biz.game.GamePropsApi
import com.cyvarel.live.base.biz.spy.SpyApi
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenAnimMsgData
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenMsgData
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenNoticeMsgData
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalGiftMsgJson
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.AnnounceCardPushJson
import com.cyvarel.live.roomsdk.bean.room.AuctionDonePushJson
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.FloatUpgradeProfileJson
import com.cyvarel.live.roomsdk.bean.room.GameModeTheme
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.bean.room.MicInfo
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.PkUpdateJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomGameModeStatus
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatItem
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerAnnualUserOpenAnimMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerEnterMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerGiftMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatMessageInfo
import com.cyvarel.live.roomsdk.room.biz.anim.msg.MsgHelperAnnualUserOpenAnim
import com.cyvarel.live.roomsdk.room.biz.anim.msg.MsgHelperDominating
import com.cyvarel.live.roomsdk.room.biz.anim.msg.MsgHelperEnter
import com.cyvarel.live.roomsdk.room.biz.anim.msg.MsgHelperGift
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftMsgBannerHelper
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.GameModeLayerController
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameListLauncher
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomEmbeddedSudGameItem
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.GameModeMicPreviewBar
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomPageMode
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsPageOpener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.GiftSheetHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.home.ActivityBannerTrackManager
import com.cyvarel.live.roomsdk.room.biz.home.MlBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.MicContainerOp
import com.cyvarel.live.roomsdk.room.biz.mic.MicParentViewController
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.mic.apply.MicApplySheet
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LiveDateControlSheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LiveBottomActivitySheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LiveMusicListSheet
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowInputBulletViewEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServiceAnnouncementPayload
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServicePlayRepository
import com.cyvarel.live.roomsdk.room.biz.serviceplay.ui.RoomServicePlayEditActivity
import com.cyvarel.live.roomsdk.room.biz.serviceplay.ui.RoomServicePlaySheet
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServicePlayInfo
import com.cyvarel.live.roomsdk.room.biz.pk.RoomPkViewManager
import com.cyvarel.live.roomsdk.room.databinding.WfLayoutRoomAnimContainerBinding
import com.cyvarel.live.roomsdk.room.databinding.WfLayoutRoomLiveBulletBinding
import com.cyvarel.live.roomsdk.room.databinding.WfLayoutRoomTreasureBoxesBinding
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomTreasureBoxesView
import com.cyvarel.live.roomsdk.room.biz.bullet.BulletInstance
import com.cyvarel.live.roomsdk.room.biz.bullet.LiveBulletView
import com.cyvarel.live.roomsdk.room.databinding.WfLiveRoomRootContentBinding
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.widget.banner.Banner
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscription

/**
 * The room screen's main content: it inflates wf_live_room_root_content, holds the mic template
 * (through MicParentViewController), the public-screen bullets, the banners, the gift sheet and the
 * animation container, and switches between the normal page and the embedded game page. The room
 * activity forwards room, mic, voice and message events to it; LiveRoomMainFragment creates it,
 * also inert for a pending admission (see inflatePendingAdmission).
 */
open class BaseLiveContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        private const val TAG = "BaseLiveContentView"

        /** True only while inflatePendingAdmission's block runs. */
        private var inflatingPendingAdmission = false

        /**
         * Views inflated inside block start in pending-admission mode: their mic template shows a
         * skeleton and nothing is bound until promotePendingAdmission.
         */
        fun <T> inflatePendingAdmission(block: () -> T): T {
            // The previous value is restored in finally. Nested calls therefore stay in pending
            // mode until the outermost block returns, and a block that throws still clears the
            // flag. The flag is a plain static field, so views must be built on the thread that
            // runs the block to see it.
            val previous = inflatingPendingAdmission
            inflatingPendingAdmission = true
            try {
                return block()
            } finally {
                inflatingPendingAdmission = previous
            }
        }
    }

    /**
     * SWITCH_MIC_FROM_CLICK is the fromWhere tag passed when the bottom-bar mic button is tapped.
     * The interval is 60 × 60 × 1000 = 3,600,000 ms, one hour.
     */
    val SWITCH_MIC_FROM_CLICK = "click"
    val WEEKLY_CARD_REPORT_INTERVAL_MS = 60 * 60 * 1000L

    /**
     * Read once, while the view is being built, from the companion flag. A view built inside
     * inflatePendingAdmission keeps true for its whole life. The flag only decides how
     * MicParentViewController starts and whether clicks start disabled.
     */
    private val pendingAdmission: Boolean = inflatingPendingAdmission
    /**
     * The admission attempt this view is waiting for. null means no attempt is recorded, and then
     * promotePendingAdmission accepts any attempt.
     */
    private var pendingAttempt: RoomJoinV4AttemptKey? = null

    /**
     * Inflated with attachToParent = true, so the layout's views become children of this
     * FrameLayout during construction.
     */
    val binding: WfLiveRoomRootContentBinding =
        WfLiveRoomRootContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared after binding because property initializers run in order, and the controller needs
     * binding.micContainer to exist.
     */
    private val micController = MicParentViewController(binding.micContainer, pendingAdmission)

    /** The cross-room PK's views, in the content's PK controller and the top container above it. */
    private val pkViewManager = RoomPkViewManager(binding.layoutPkController, binding.flPkContainerTop, this)

    /** The current mic template view, or null before a template is set. */
    val microphone: MicContainerOp?
        get() = micController.micContainerOp

    /**
     * Runs the game countdown. destroy clears all of its callbacks and messages. The gift-bubble
     * delays are posted on the view itself, not through this handler.
     */
    val weakHandler: WeakHandler = WeakHandler()

    /**
     * Set only by destroy. Message handling, data updates, delayed bubbles and async results all
     * check it and stop once it is true.
     */
    var isExit: Boolean = false

    /**
     * Guards the gift sheet, the own-mic switch and the automatic input click. Pending admission
     * forces it to false, and no code in this class sets it to true.
     */
    var isEnableClick: Boolean = false

    /**
     * The user being followed into the room. A value of 0 or less means no one, and
     * handleFollowMid then returns at once.
     */
    var follow_mid: Long = 0L
    /**
     * A one-shot flag. updateMic clears it the first time the followed user appears on a seat.
     */
    private var upMic: Boolean = false

    fun setUpMic(upMic: Boolean) {
        this.upMic = upMic
    }

    private var liveRoomActivity: BaseLiveRoomActivity? = null
    private var roomDetailJson: RoomDetailJson? = null
    private var micRoomInfo: RoomMic? = null
    private var micRoomJson: RoomJson? = null

    // ---- banners ----
    var banner1: Banner<LiveBannerJson, MlBannerAdapter>? = null
    var fl_banner5: FrameLayout? = null
    private var bannerArea: View? = null
    private var activityBannerTracker: ActivityBannerTrackManager? = null
    /**
     * Weekly-card banner report state. -1 and 0 are the starting values, before any position, id
     * or report time has been stored.
     */
    var lastWeeklyCardBannerPosition: Int = -1
    var lastWeeklyCardBannerId: Int = -1
    var lastWeeklyCardBannerReportTime: Long = 0L

    // ---- animation container and gifts ----
    private var animContainer: WfLayoutRoomAnimContainerBinding? = null
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these helpers must be created and used on one
     * thread. Each helper receives a function that inflates the animation container only when it
     * needs it. destroy releases all four, which creates any of them that was never used before.
     */
    val msgHelperGift: MsgHelperGift by lazy(LazyThreadSafetyMode.NONE) {
        MsgHelperGift(this, BaseLiveContentViewEnsureAnimContainerForGift(this))
    }
    val msgHelperEnter: MsgHelperEnter by lazy(LazyThreadSafetyMode.NONE) {
        MsgHelperEnter(this, BaseLiveContentViewEnsureAnimContainerForEnter(this))
    }
    val msgHelperAnnualUserOpenAnim: MsgHelperAnnualUserOpenAnim by lazy(LazyThreadSafetyMode.NONE) {
        MsgHelperAnnualUserOpenAnim(this, BaseLiveContentViewEnsureAnimContainerForAnnualUserOpenAnim(this))
    }
    /** The super chats (annual members' dominating screen) in the binding's view_stub_dominating. */
    val msgHelperDominating by lazy(LazyThreadSafetyMode.NONE) { MsgHelperDominating(this) }
    /**
     * The gift sheet is created by this helper the first time it is needed. liveGiftSheet reads it
     * through the helper and may be null.
     */
    private val giftSheetHelper by lazy(LazyThreadSafetyMode.NONE) { GiftSheetHelper(context) }
    val liveGiftSheet: GiftSheet?
        get() = giftSheetHelper.giftSheet
    val isShowingGiftSheet: Boolean
        get() = liveGiftSheet?.isShowing == true
    /**
     * A delayed gift-sheet open posted on this view. cancelPendingGiftSheetOpen removes it on stop
     * and destroy.
     */
    private var pendingGiftSheetOpen: Runnable? = null

    // ---- embedded game mode ----
    var currentEmbeddedGameId: Long? = null
    var gameModeLayerController: GameModeLayerController? = null
    internal var gameModeMicPreviewBar: GameModeMicPreviewBar? = null
    var gameGiftBannerLayoutRefreshPending: Boolean = false
    var gamePropsDisplayReleased: Boolean = false
    /**
     * Insertion-ordered image targets for game-prop gifts. The set is cleared when the game closes
     * or the view is destroyed.
     */
    val gamePropGiftImageTargets: MutableSet<CustomTarget<Drawable>> = LinkedHashSet()
    /**
     * Incremented by every skin request and by onEmbeddedGameConfigResolved. The value a request
     * starts with is handed to its result handler.
     */
    var gameSkinRequestVersion: Long = 0L
    /**
     * The (roomId, gameId, ownerId) of the latest skin request.
     */
    var gameSkinContext: Triple<Long, String, Long>? = null
    /**
     * Holds the skin request's Subscription as Any?. Close and destroy unsubscribe it through a
     * safe cast and then set it to null.
     */
    var gameSkinRequest: Any? = null
    var hasGameSkins: Boolean = false
    /**
     * Reposted every 1000 ms by updateEmbeddedGameCountdown while time remains. It is removed when
     * the game closes.
     */
    private val embeddedGameCountdown: Runnable = EmbeddedGameCountdownRunnable(this)
    /**
     * Incremented by each captureEmbeddedGameStatusReceiver. Only the newest receiver sees its own
     * value.
     */
    private var embeddedGameStatusReceiverVersion = 0L

    // ---- bottom bar ----
    private var bottomBar: View? = null

    // ---- public screen ----
    private var liveBulletView: LiveBulletView? = null

    // ---- treasure boxes ----
    private var treasureBoxesView: RoomTreasureBoxesView? = null

    // ---- priority mic ----
    private var priorityMicAttempt: RoomJoinV4AttemptKey? = null
    /**
     * Together with priorityMicAttempt, this identifies the priority-mic render that is current.
     * See isPriorityMicAttemptCurrent.
     */
    private var priorityMicGeneration: Long = 0L

    // ---- broadcast for boys ----
    private var boyComeInAfterYou = false

    init {
        // In pending mode the view starts with clicks disabled, so nothing can act on a room the
        // user has not been admitted to yet.
        if (pendingAdmission) {
            isEnableClick = false
        }
        // The room's music button opens its play list, as the floating player's album does.
        binding.flBgm.setOnClickListener { LiveMusicListSheet.showData(context) }
    }

    // ================= lifecycle =================

    fun attachLiveRoomActivity(activity: LiveRoomActivity) {
        // Both activity types follow the same path: store the activity and create the game layer
        // once.
        liveRoomActivity = activity
        ensureGameModeLayer(activity)
    }

    fun attachLiveRoomActivity2(activity: LiveRoomActivity2) {
        liveRoomActivity = activity
        ensureGameModeLayer(activity)
    }

    private fun ensureGameModeLayer(activity: BaseLiveRoomActivity) {
        // The game layer is built only once. A second attach keeps the first controller and its
        // listeners.
        if (gameModeLayerController != null) return
        gameModeLayerController = GameModeLayerController(
            binding.micContainer,
            activity.getSudGameContainer(),
            binding.gameModeMicPreviewContainer
        )
        // The listeners read liveRoomActivity when they run, so after destroy sets it to null they
        // do nothing.
        binding.ivGameModePendantEnd.setOnClickListener { liveRoomActivity?.showEndEmbeddedGameConfirmDialog() }
        binding.ivGameModePendantSkin.setOnClickListener {
            GamePropsPageOpener.openSkin(context, EmbeddedGameCatalog.currentBusinessGameId(RoomData.getRoomIdV3()))
        }
        // These are lambdas, so the props bar gets fresh ids from the activity each time it asks,
        // not a copy taken at attach time.
        binding.gamePropsBar.gameContextIds = { liveRoomActivity?.getEmbeddedGamePropsContextIds() }
        binding.gamePropsBar.gamePlayerIds = { liveRoomActivity?.getCurrentEmbeddedGamePlayerIds() }
        binding.gamePropsBar.onAcquire = BaseLiveContentViewPurchaseSheetFunction(this)
    }

    fun onStart() {
        // Tells the banner tracker the host is visible again. onPause sends the matching
        // onHostPaused.
        activityBannerTracker?.onHostResumed()
    }

    fun onResume() {
        // Passes resume on to the mic template, the first-recharge entry, the dominating screen
        // and the top music view.
        microphone?.onResume()
        refreshFirstRechargeRewardEntry()
        msgHelperDominating.onResume()
        binding.floatBgmViewTop.onResume()
    }

    fun onPause() {
        microphone?.onPause()
        activityBannerTracker?.onHostPaused()
        binding.floatBgmViewTop.onPause()
    }

    fun onStop() {
        // A gift-sheet open still waiting to run is dropped when the screen stops.
        cancelPendingGiftSheetOpen("stop")
    }

    fun destroy(isRoomReplacement: Boolean = false) {
        HyLog.d(TAG, "destroy replacement[$isRoomReplacement]")
        // isExit is set first, so any callback that is already queued sees it and skips its work.
        isExit = true
        cancelPendingGiftSheetOpen("destroy")
        // Removes every callback and message posted through weakHandler, the game countdown among
        // them.
        weakHandler.removeCallbacksAndMessages(null)
        // Releases the pending-admission state held by MicParentViewController.
        micController.releasePendingAdmission()
        msgHelperGift.release()
        msgHelperEnter.release()
        msgHelperAnnualUserOpenAnim.release()
        msgHelperDominating.release()
        activityBannerTracker?.release()
        activityBannerTracker = null
        (banner1?.adapter as? MlBannerAdapter)?.release()
        // Setting this stops playGamePropGiftTrajectories from adding new icons once the view is
        // torn down.
        gamePropsDisplayReleased = true
        gamePropGiftImageTargets.clear()
        (gameSkinRequest as? Subscription)?.unsubscribe()
        gameSkinRequest = null
        // Unregisters the public screen from LiveMsgManager so it no longer receives room
        // messages.
        liveBulletView?.let { LiveMsgManager.removeLiveBulletView(it) }
        pkViewManager.release()
        // Dropping the activity makes every listener that needs it return early, and makes
        // isLiveBottomSheetHostValid false.
        liveRoomActivity = null
    }

    /** Back closes the gift sheet first; true means the press was consumed here. */
    fun onBackPressed(): Boolean {
        // Only the gift sheet is handled here. Any other back press is left to the caller.
        if (isShowingGiftSheet) {
            hideGiftSheet()
            return true
        }
        return false
    }

    fun onHeightChange(isVisibleEdit: Boolean, keyboardHeight: Int) {
        // Moves the bottom area up by the keyboard height. For example, an 800px keyboard gives
        // translationY -800, and 0 when the edit box hides.
        binding.llBottom.translationY = if (isVisibleEdit) -keyboardHeight.toFloat() else 0f
    }

    fun onInputFocusChanged(hasFocus: Boolean) {
        // The game bullet bar shows only in GAME mode, and is hidden while the input has focus so
        // it does not sit over the keyboard.
        binding.gameBulletControlBar.visibility =
            if (hasFocus || gameModeLayerController?.currentMode != RoomPageMode.GAME) View.GONE else View.VISIBLE
    }

    fun getMicContainerView(): FrameLayout = binding.micContainer

    // ================= room and mic data =================

    fun setRoomData(detail: RoomDetailJson?) {
        // A null detail, or a view that has already exited, leaves everything unchanged.
        if (detail == null || isExit) return
        roomDetailJson = detail
        // The template is set before the mic data, so the seats render through the template this
        // detail belongs to.
        micController.setRoomTemplate(RoomData.getRoomTemplate(), micInfoList(detail.mic_room_info), scene = "room_data")
        setMicData(detail.mic_room_info, detail.room_info)
        // Only auction rooms store and refresh the auction info.
        if (RoomData.isAuctionTemplate()) {
            AuctionHelper.setAuctionInfoData(detail.auction_info)
            AuctionHelper.updateAuctionInfo()
        }
        // The play-state fetch and the mic enhancements come before the stubs are inflated. The
        // ensure calls do nothing after the first call.
        fetchPlayDetail()
        onRoomDetailMicEnhancements(detail)
        ensureBannerArea()
        ensureBottomBar()
        ensureLiveBulletView()
        ensureTreasureBoxes()
        // The PK panel starts idle; a running PK's states come from the room's PK messages.
        if (!RoomData.isRoomCrossPk()) pkViewManager.update(RoomPkViewManager.CROSS_PK_STATE_IDLE)
    }

    /** The template whose play state was last fetched. */
    private var playDetailTemplate = -1

    /** A blind-date (2) or spy (4) room's play state, fetched once the room shows that template; its changes come pushed (1888, 1891). */
    private fun fetchPlayDetail() {
        // A template is fetched once. A repeated setRoomData with the same template returns here,
        // and any other template is recorded without a fetch.
        val template = RoomData.getRoomTemplate()
        if (template == playDetailTemplate) return
        playDetailTemplate = template
        when (template) {
            2 -> BlindDateApi().blindDateDetail(RoomData.roomIdV3, RoomData.selfId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (!isExit && it != null) { RoomData.blindDateDetailJson = it; onBlindDateInfoUpdate(it) } }, {
                    HyLog.d(TAG, "blind date detail failed ${it.message}")
                    // A failure resets the marker only if the room still shows template 2, so the
                    // next setRoomData retries. If the template changed meanwhile, the newer value
                    // is kept.
                    if (playDetailTemplate == 2) playDetailTemplate = -1
                })
            4 -> SpyApi().spyDetailInfo(RoomData.roomIdV3, RoomData.selfId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (!isExit && it != null) { RoomData.spyDetailJson = it; onSpyDetailInfoUpdate(it) } }, {
                    HyLog.d(TAG, "spy detail failed ${it.message}")
                    // Same retry rule as the blind-date branch. For example, template 4 fails, the
                    // marker goes back to -1, and the next setRoomData fetches the spy detail
                    // again.
                    if (playDetailTemplate == 4) playDetailTemplate = -1
                })
        }
    }

    /** Renders the mic data through the current template and marks it applied. */
    open fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        // Without seat data nothing is stored or drawn, and the old mic state stays as it was.
        if (micRoomInfo == null) return
        // Order: store the data, draw it, set the own-mic button, then let subclasses and the
        // enter-room observer react to the applied data.
        updateMicDataState(micRoomInfo, roomInfo)
        renderMicContainerData(micRoomInfo, roomInfo)
        applySelfMicState()
        onMicDataApplied(micRoomInfo, roomInfo)
    }

    /** The seats as the template switch lists them: position and the member on it (0 when empty). */
    private fun micInfoList(micRoomInfo: RoomMic): List<MicInfo> =
        micRoomInfo.mic_list.orEmpty().map { MicInfo(it.pos, it.member?.id ?: 0L) }

    protected fun updateMicDataState(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        this.micRoomInfo = micRoomInfo
        this.micRoomJson = roomInfo
    }

    protected fun renderMicContainerData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        microphone?.setMicData(micRoomInfo, roomInfo)
    }

    /** A copy with only the seats' members, so the first frame draws nick and avatar only. */
    protected fun buildLightRoomMic(micRoomInfo: RoomMic): RoomMic {
        // RoomMic.copy with a new ArrayList of the same seat objects. Adding or removing seats in
        // the copy leaves the original list alone, but changes made to a seat show in both.
        return micRoomInfo.copy(mic_list = micRoomInfo.mic_list?.let { ArrayList(it) })
    }

    protected fun applySelfMicState() {
        updateSelfMicView(RoomData.isSelfMicOpen())
    }

    protected open fun onMicDataApplied(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        // Marks this as a full, non-cached snapshot of the seat list for the enter-room observer.
        micController.refreshEnterRoomObserverAfterMicData(micRoomInfo?.mic_list, completeSnapshot = true, fromCache = false, source = "full")
    }

    protected open fun onRoomDetailMicEnhancements(roomDetailJson: RoomDetailJson?) {
        applyMicRoomDetailEnhancements(roomDetailJson)
    }

    protected fun applyMicRoomDetailEnhancements(roomDetailJson: RoomDetailJson?) {
        if (roomDetailJson == null) return
        (microphone as? BaseMicrophoneParentView)?.updateMicGuide()
    }

    fun updateMic(micJson: MicJson) {
        microphone?.updateMic(micJson)
        // When upMic is set and the followed user takes a seat, the guide is shown once and upMic
        // is cleared.
        if (upMic && follow_mid > 0L && micJson.member?.id == follow_mid) {
            upMic = false
            microphone?.showMicGuide(micJson.pos, follow_mid, micJson.member?.name.orEmpty())
        }
        // The game preview bar exists only in game mode. Otherwise this step does nothing.
        gameModeMicPreviewBar?.let { refreshEmbeddedGameSeatSnapshot() }
    }

    /** The bottom bar's own-mic button: shown while seated, selected while the mic is open. */
    fun updateSelfMicView(isOpen: Boolean) {
        // Returns when the bottom bar cannot be inflated or has no mic button.
        val micButton = ensureBottomBar()?.findViewById<View>(RoomResources.id.iv_mic_off_btn) ?: return
        // The button is visible only while RoomData has a seat for the current user.
        micButton.visibility = if (RoomData.meMicJson != null) View.VISIBLE else View.GONE
        micButton.isSelected = isOpen
    }

    fun updateSpyDetail() {
        RoomData.spyDetailJson?.let { microphone?.updateSpy(it) }
    }

    fun voiceChange(micJson: MicJson) {
        microphone?.voiceChange(micJson)
    }

    fun updatePK(pkUpdateJson: PkUpdateJson) {
        microphone?.updatePk(pkUpdateJson.pk_info)
    }

    fun updateHat(hats: HatJson) {
        microphone?.updateHat(hats)
    }

    fun onBlindDateInfoUpdate(blindDateDetailJson: BlindDateDetailJson) {
        microphone?.updateBlindDate(blindDateDetailJson)
    }

    fun onSpyDetailInfoUpdate(spyDetailJson: SpyDetailJson) {
        microphone?.updateSpy(spyDetailJson)
    }

    fun onTrickGiftInfoUpdate(roomTrickGiftList: List<RoomTrickGiftJson>) {
        microphone?.onTrickGiftInfoUpdate(roomTrickGiftList)
    }

    fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson) {
        microphone?.onRoomTrickInfoUpdate(roomTrickJson)
    }

    fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
        microphone?.onCurrentUsersAudioVolumeChanged(audioVolumeInfo)
    }

    fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: Map<Long, HyAudioVolumeInfo>) {
        microphone?.onOtherUsersAudioVolumeChanged(audioVolumeInfoMap)
    }

    fun updateAudioMixingState(audioMixingState: Int) {
        // The music icon shows only while audio mixing reports the playing state.
        binding.ivBgm.visibility = if (audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING) View.VISIBLE else View.GONE
    }

    /** Refreshes the bottom bar's mic button after the activity resumes. */
    fun setVoiceOff() {
        updateSelfMicView(RoomData.isSelfMicOpen())
    }

    /**
     * Inflates the bottom bar once: gift button, comment entry, own-mic switch and the hosts' mic manager.
     */
    private fun ensureBottomBar(): View? {
        // A cached bar is returned at once. A stub that already has no parent and no cached bar
        // gives null.
        bottomBar?.let { return it }
        val stub = binding.bottomBarStub
        if (stub.parent == null) return null
        val bar = stub.inflate()
        bottomBar = bar
        // -1 opens the gift sheet on its default tab.
        bar.findViewById<View>(RoomResources.id.iv_send_gift)?.setOnClickListener { showGiftSheet(-1) }
        bar.findViewById<View>(RoomResources.id.iv_mic_off_btn)?.setOnClickListener { switchSelfMicState(SWITCH_MIC_FROM_CLICK) }
        bar.findViewById<View>(RoomResources.id.tv_comment)?.setOnClickListener { EventBus.getDefault().post(ShowInputBulletViewEvent()) }
        // The blind date's step control: the host of a blind-date room (template 2) only.
        bar.findViewById<View>(RoomResources.id.iv_date_control)?.let { control ->
            control.visibility = if (RoomData.getRoomTemplate() == 2 && RoomData.isHostV2()) View.VISIBLE else View.GONE
            control.setOnClickListener { liveRoomActivity?.let { LiveDateControlSheet(it).showOption() } }
        }
        // The mic manager (the seat requests and the seat order): the room's hosts only.
        bar.findViewById<View>(RoomResources.id.iv_mic_manager)?.let { manager ->
            manager.visibility = if (RoomData.isHostV2() || RoomData.isNormalHost()) View.VISIBLE else View.GONE
            manager.setOnClickListener { liveRoomActivity?.let { MicApplySheet(it).showOption() } }
        }
        // The activity panel: the room's activities and game entries.
        bar.findViewById<View>(RoomResources.id.iv_bottom_activity)?.setOnClickListener { liveRoomActivity?.let { LiveBottomActivitySheet(it, null).showOption() } }
        return bar
    }

    /** Closes an open own mic, or opens it once RECORD_AUDIO is granted. */
    private fun switchSelfMicState(fromWhere: String) {
        // Does nothing while clicks are disabled, after exit, or when the user has no seat or no
        // member id.
        if (!isEnableClick || isExit) return
        val meMicJson = RoomData.meMicJson ?: return
        val mid = meMicJson.member?.id ?: return
        // Closing the mic needs no permission. The button is updated at once.
        if (RoomData.isSelfMicOpen()) {
            RoomInstance.getInstance().onVoiceClose(mid)
            updateSelfMicView(false)
            return
        }
        val activity = liveRoomActivity ?: return
        // Opening waits for RECORD_AUDIO. needGoSetting(true) is passed with it, and the listener
        // keeps fromWhere and the seat taken at tap time.
        PermissionProxy.with(activity, SwitchMicStateListener(fromWhere, meMicJson, this))
            .permissions(android.Manifest.permission.RECORD_AUDIO).needGoSetting(true).start()
    }

    fun onMsg(type: Int, data: String) {
        if (isExit) return
        // Every message goes to the mic template and the treasure boxes. Only PK types go to the
        // PK views.
        microphone?.onMsg(type, data)
        treasureBoxesView?.onMsg(type, data)
        if (RoomPkViewManager.isRoomPkMsg(type)) pkViewManager.onMsg(type, data)
        // The public screen's messages, gifts among them, as BulletInstance takes them while the room is not shown;
        // the follow-the-host prompt (834) through FollowMsgHandler, which keeps one at a time; a user's welcome (30001)
        // as BulletAdapter shows it; a new user come in (845) through BulletWelcomeHandler.
        when (type) {
            // A type can match both when blocks. For example, 801 is added to the public screen
            // and also queued as an entry animation, and 100 reaches both the public-screen gift
            // path and the gift animation queue.
            1, 109, 146, 801, 802, 803, 826, 837, 838, 846, 848, 849, 850, 851, 852, 857, 888, 892, 1216, 1217, 30001 ->
                JsonExt.parseObject(data, MsgJson::class.java, AddBulletMsgHandler(type, this, data))
            834 -> JsonExt.parseObject(data, MsgJson::class.java, FollowMsgHandler(type, this))
            845 -> JsonExt.parseObject(data, MsgJson::class.java, BulletWelcomeHandler(type, this, data))
            100, 101 -> BulletInstance.getInstance().onGift(data, LiveMsgManager::addMsg)
        }
        // Gifts, entries and the floats over all rooms also go to the room's animation queue (RoomAnimDispatch), which
        // hands them back below (the floats to the activity's float container), each float with the time it came;
        // super chats (138) to the dominating screen. A new annual member: its float (139) and animation (140) over
        // the rooms, and the notice (141) that refreshes the member's own account.
        val receipt = RoomAnimDispatch.captureFloatReceipt()
        when (type) {
            // The parsed gift is queued with a GiftMsgEnqueueTask. Its turn comes back later as
            // HandlerGiftMsgEvent.
            100 -> JsonExt.parseObject(data, GiftMsgJson::class.java) { msgHelperGift.enqueueMessage(it, GiftMsgEnqueueTask(it, this)) }
            // A message without a member is not queued.
            801 -> JsonExt.parseObject(data, MsgJson::class.java) { msg -> msg.member?.let { RoomAnimDispatch.enqueueMsg(801, it) } }
            138 -> JsonExt.parseObject(data, SuperChatItem::class.java) { msgHelperDominating.addMsg(it, data) }
            111, 102001 -> JsonExt.parseObject(data, FloatUniversalGiftMsgJson::class.java) { UniGiftFloatHandler(type, data, receipt)(it, floatInfo(data)) }
            104, 110, 125 -> JsonExt.parseObject(data, FloatUniversalActivityMsgJson::class.java) { UniActivityFloatHandler(type, data, receipt)(it, floatInfo(data)) }
            1101, 1102 -> JsonExt.parseObject(data, FloatUpgradeProfileJson::class.java) { UpgradeProfileHandler(type, data, receipt)(it, floatInfo(data)) }
            135 -> JsonExt.parseObject(data, AnnounceCardPushJson::class.java) { BaseLiveContentViewOnAnnounceCardFloat_1(type, data, receipt)(it, floatInfo(data)) }
            136 -> JsonExt.parseObject(data, AuctionDonePushJson::class.java) { BaseLiveContentViewOnAuctionDoneFloat_1(type, data, receipt)(it, floatInfo(data)) }
            139 -> JsonExt.parseObject(data, AnnualUserOpenMsgData::class.java, BaseLiveContentViewOnAnnualUserOpenFloat_1(type, data))
            140 -> JsonExt.parseObject(data, AnnualUserOpenAnimMsgData::class.java, BaseLiveContentViewOnAnnualUserOpenAnim_1(data))
            141 -> JsonExt.parseObject(data, AnnualUserOpenNoticeMsgData::class.java, BaseLiveContentViewOnAnnualUserOpenNotice_1)
        }
    }

    /** A float's regions, its message's "area_regions", which RoomAnimDispatch checks against the user's content region. */
    private fun floatInfo(data: String): FloatMessageInfo {
        // A missing "area_regions" gives null. For example, ["a","b"] gives the list [a, b]. The
        // third argument is a text description of the fields, for logs.
        val regions = data.toJSONObject().optJSONArray("area_regions")?.let { array -> List(array.length()) { array.getString(it) } }
        return FloatMessageInfo(regions, null, "fields[regions=$regions]")
    }

    /** A gift's turn in the animation queue: its animation plays in the gift view. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerGiftMsg(event: HandlerGiftMsgEvent) {
        // tryShow gets the request carried by the queue event.
        msgHelperGift.tryShow(event.req)
    }

    /** An entry's turn in the animation queue: its banner (and car) plays in the enter view. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerEnterMsg(event: HandlerEnterMsgEvent) {
        msgHelperEnter.tryShow(event.req)
    }

    /** A new annual member's turn in the animation queue: the opening animation plays in its view. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerAnnualUserOpenAnimMsg(event: HandlerAnnualUserOpenAnimMsgEvent) {
        msgHelperAnnualUserOpenAnim.tryShow(event.req)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws when an object registers twice, so the check lets the view be attached
        // again without error.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistered before super, so no animation turn arrives while the view is being
        // detached.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    // ================= pending admission and priority mic =================

    fun preparePendingAdmission(attempt: RoomJoinV4AttemptKey) {
        // Records the attempt, disables clicks and shows the seat skeleton until the attempt is
        // promoted or reset.
        pendingAttempt = attempt
        isEnableClick = false
        micController.showPendingSkeleton(attempt, "prepare")
    }

    fun promotePendingAdmission(attempt: RoomJoinV4AttemptKey): Boolean {
        // A different attempt is refused with false. When no attempt is recorded, any attempt is
        // accepted.
        if (pendingAttempt != null && pendingAttempt != attempt) return false
        val detail = RoomData.getRoomDetailJson()
        // Seats come from RoomData's cached detail. With no detail, null is passed and setRoomData
        // below returns early.
        micController.promotePendingAdmission(attempt, RoomData.getRoomTemplate(), detail?.mic_room_info?.let(::micInfoList))
        // The attempt is cleared before the normal setRoomData path runs on the same detail.
        pendingAttempt = null
        setRoomData(detail)
        return true
    }

    fun resetPendingAdmission(attempt: RoomJoinV4AttemptKey) {
        // Waits for the new attempt and forgets the priority attempt, so
        // isPriorityMicAttemptCurrent is false for the old one.
        pendingAttempt = attempt
        priorityMicAttempt = null
        micController.resetPendingAdmission(attempt)
    }

    /**
     * Renders the admitted room's mic seats before the rest of the page; onFirstPreDraw runs on
     * the first pre-draw while this attempt and generation are still current.
     */
    fun renderPriorityMicData(
        attempt: RoomJoinV4AttemptKey,
        detail: RoomDetailJson,
        expectedGeneration: Long,
        onFirstPreDraw: () -> Unit
    ): Boolean {
        // If the controller refuses the attempt, nothing is recorded or drawn and the method
        // returns false.
        micController.preparePriorityMicAdmission(attempt, RoomData.getRoomTemplate(), micInfoList(detail.mic_room_info))
            ?: return false
        // Stored before the render, so the pre-draw check can compare against them.
        priorityMicAttempt = attempt
        priorityMicGeneration = expectedGeneration
        setMicData(detail.mic_room_info, detail.room_info)
        // The time just after the seats were bound, on the monotonic clock. It is wrapped in a
        // LongRef so the pre-draw task gets the same mutable value.
        val bindEnd = Ref.LongRef().apply { element = android.os.SystemClock.elapsedRealtime() }
        // doOnPreDraw runs once, on the next pre-draw of this view. The task checks the attempt
        // and generation before it calls onFirstPreDraw.
        doOnPreDraw {
            BaseLiveContentViewPriorityMicPreDraw(this, this, attempt, expectedGeneration, bindEnd, onFirstPreDraw).run()
        }
        // The result is whatever the controller returns when it activates the attempt.
        return micController.activatePriorityMicAdmission(attempt)
    }

    fun isPriorityMicAttemptCurrent(attempt: RoomJoinV4AttemptKey, generation: Long): Boolean {
        // False after exit, after a reset, or once a newer attempt or generation has replaced this
        // one.
        return !isExit && priorityMicAttempt == attempt && priorityMicGeneration == generation
    }

    // ================= follow and enter bubbles =================

    /**
     * After entering behind a followed user, points at that user's seat with a guide bubble; with
     * upMic the guide also stays for a user who is not seated yet but sits down later (updateMic).
     */
    fun handleFollowMid() {
        // The guide is only shown if the followed user already sits in the cached detail.
        // Otherwise the method returns.
        if (isExit || follow_mid <= 0L) return
        val mic = RoomData.getRoomDetailJson()?.mic_room_info?.mic_list?.firstOrNull { it.member?.id == follow_mid }
            ?: return
        microphone?.showMicGuide(mic.pos, follow_mid, mic.member?.name.orEmpty())
    }

    fun handleHomeFemaleMatchFollowMid() {
        handleFollowMid()
    }

    fun postPlayMeetGiftBubble(followMid: Long) {
        // Posted on the view itself, so destroy's handler cleanup does not remove it. The isExit
        // check inside stops it after destroy. The delay is 3,000 ms.
        postDelayed({ if (!isExit) showGiftBubble(followMid) }, 3000L)
    }

    fun postNormalEnterGiftBubbleAfterStay() {
        // After 30,000 ms the bubble points at the anchor seat's member. With no anchor the id is
        // 0, and showGiftBubble ignores it.
        postDelayed({ if (!isExit) showGiftBubble(RoomData.getRoomDetailJson()?.mic_room_info?.anchor_mic?.member?.id ?: 0L) }, 30_000L)
    }

    fun postHomeFemaleMatchGiftBubble(hostMid: Long) {
        postDelayed({ if (!isExit) showGiftBubble(hostMid) }, 3000L)
    }

    private fun showGiftBubble(mid: Long) {
        // Ids of 0 or less show nothing. The mid only decides whether the bubble shows: a tap
        // hides it and opens the gift sheet on its default tab.
        if (mid <= 0L) return
        binding.clHomeFemaleMatchGiftBubble.visibility = View.VISIBLE
        binding.clHomeFemaleMatchGiftBubble.setOnClickListener {
            binding.clHomeFemaleMatchGiftBubble.visibility = View.GONE
            showGiftSheet(-1)
        }
    }

    // ================= public screen =================

    /** Inflates the public screen once and registers it, so LiveMsgManager hands it the room's messages. */
    private fun ensureLiveBulletView(): LiveBulletView? {
        // Built once. A stub that is already gone, with no cached view, gives null.
        liveBulletView?.let { return it }
        val stub = binding.liveBulletViewStub
        if (stub.parent == null) return null
        val bullet = WfLayoutRoomLiveBulletBinding.bind(stub.inflate())
        // The room's input bar is the activity's (input_bullet_view_stub); this copy would shadow its id.
        bullet.liveBulletView.removeView(bullet.inputBulletView)
        liveBulletView = bullet.liveBulletView
        LiveMsgManager.addLiveBulletView(bullet.liveBulletView)
        // A room-service announcement's tap shows the room's services.
        bullet.liveBulletView.adapter.onRoomServiceAnnouncementClick = RoomServiceAnnouncementClickHandler(this)
        // The room album's entry (LiveRoomMsgViewModel) shows on the public screen too.
        liveRoomActivity?.let { activity ->
            val model = ViewModelProvider(activity)[LiveRoomMsgViewModel::class.java]
            // Observed with the activity as lifecycle owner, so it stops when the activity is
            // destroyed. Each list item is added as a public-screen message.
            model.msgListLiveData.observe(activity) { list -> list.forEach { LiveMsgManager.addMsg(it) } }
            model.initAlbumEntryMsg()
        }
        return bullet.liveBulletView
    }

    /** Inflates the room's treasure boxes (the duration box, the common boxes) once and loads them. */
    private fun ensureTreasureBoxes() {
        // Inflated, placed by template and loaded only on the first call. Later calls return at
        // once.
        if (treasureBoxesView != null) return
        val stub = binding.roomTreasureBoxesViewStub
        if (stub.parent == null) return
        val boxes = WfLayoutRoomTreasureBoxesBinding.bind(stub.inflate()).roomTreasureBoxesView
        treasureBoxesView = boxes
        boxes.setRoomBinding(binding)
        boxes.setTreasureBoxLocationByTemplate()
        boxes.initData()
    }

    fun addBulletMsg(type: Int, msg: MsgJson) {
        // The given type overwrites the message's own type before it is added.
        msg.type = type
        LiveMsgManager.addMsg(msg)
    }

    /** Keeps the room-service payload on the message so its click can open the announcement. */
    fun preserveRoomServicePublicScreenPayload(type: Int, msg: MsgJson, data: String?) {
        // Only type 113 that has no ext gets the raw JSON. An existing ext is kept.
        if (type == 113 && msg.ext == null) msg.ext = data
    }

    fun showPublicScreenTipsForCommercialRoom(stayInRoomForSecond: Int, secondRest: Int) {
        val msg = MsgJson()
        // The tip is a message with a negative, locally set type and the remaining seconds
        // formatted into the text.
        msg.type = -2
        msg.msg = context.getString(RoomResources.string.xlvs_hy_stay_more_time_title, secondRest.toString())
        LiveMsgManager.addMsg(msg)
    }

    fun isBoyComeInAfterYou(): Boolean = boyComeInAfterYou

    fun addBroadCastHintBullet() {
        val msg = MsgJson()
        // A message with a locally set type and no text. The public screen draws it by its type.
        msg.type = -5
        LiveMsgManager.addMsg(msg)
    }

    fun initBroadCastForBoy() {
        boyComeInAfterYou = false
        // The top broadcast stub is inflated only the first time. Later calls only reset the flag.
        binding.stubBroadCastForBoyTop.takeIf { it.parent != null }?.inflate()
    }

    /** A service row of the announcement sheet: opens the gift sheet on that service's gift. */
    fun handleRoomServiceItemClick(item: RoomServiceItem) {
        if (isExit) return
        // Opens the gift sheet from the "room_service" source with the service's gift and tab
        // selected. No receiver is preset.
        giftSheetHelper.tryShow(
            RoomData.getRoomIdV3(), null, "room_service",
            selectGiftId = item.giftId.toInt(), selectTabId = item.giftTabId, receiveGiftMem = null
        )
    }

    /** A room-service announcement on the public screen: shows the room's service play. */
    fun handleRoomServiceAnnouncementClick(payload: RoomServiceAnnouncementPayload) {
        if (isExit) return
        // Uses the cached service-play info, editable for room managers. When nothing is cached it
        // may fetch.
        showAnnouncementServicePlayInfo(RoomServicePlayRepository.currentInfo(), RoomData.isManager(), allowRemoteFetch = true)
    }

    /**
     * Shows the room's service play in RoomServicePlaySheet; editable adds the edit entry. With no
     * info yet and allowRemoteFetch, it is fetched first.
     */
    fun showAnnouncementServicePlayInfo(info: RoomServicePlayInfo?, editable: Boolean, allowRemoteFetch: Boolean) {
        // Returns without an activity, after exit, or while the activity is finishing.
        val activity = liveRoomActivity ?: return
        if (isExit || activity.isFinishing) return
        if (info == null) {
            if (allowRemoteFetch) {
                RoomServicePlayRepository.fetchFromRemote(RoomData.getRoomIdV3(), RoomServicePlayRepository.SCENE_ANNOUNCEMENT, editable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showAnnouncementServicePlayInfo(it, editable, false) }, {
                        HyLog.d(TAG, "service play fetch failed ${it.message}")
                    })
            }
            return
        }
        RoomServicePlaySheet(
            activity,
            (resources.displayMetrics.heightPixels * 0.6f).toInt(),
            info,
            onEditClick = if (editable) ({ RoomServicePlayEditActivity.open(activity) }) else null,
            onServiceClick = RoomServiceItemClickHandler(this),
        ).showOption()
    }

    // ================= banners =================

    /**
     * Inflates the scroll banner area once and sets up banner1 with its adapter, tracker and page
     * listener.
     */
    private fun ensureBannerArea(): View? {
        bannerArea?.let { return it }
        val stub = binding.scrollBannerAreaStub
        // Returns null when the stub has already been inflated but no area was cached.
        val area = (if (stub.parent != null) stub.inflate() else null) ?: return null
        bannerArea = area
        @Suppress("UNCHECKED_CAST")
        val banner = area.findViewById<View>(RoomResources.id.banner1) as? Banner<LiveBannerJson, MlBannerAdapter>
        banner1 = banner
        fl_banner5 = area.findViewById(RoomResources.id.fl_banner5)
        if (banner != null) {
            // One tracker, tagged "room", is shared by the adapter's click and countdown callbacks
            // and by the page listener.
            val tracker = ActivityBannerTrackManager(context, banner, "room")
            activityBannerTracker = tracker
            banner.setAdapter(
                MlBannerAdapter(
                    mutableListOf(),
                    "room_banner",
                    activityBannerClickCallback = BaseLiveContentViewSetBannerClick(tracker),
                    imageClickLinkTransformer = BaseLiveContentViewTransformImageClickLink(tracker),
                    enableGameCountdown = true,
                    gameCountdownDataChangedCallback = BaseLiveContentViewSetBannerRemaining(banner, tracker, this),
                )
            )
            banner.addOnPageChangeListener(BannerPageChangeListener(banner, tracker, banner, this))
        }
        return area
    }

    /** Shows the room banners of the live config in banner1, hidden when there are none. */
    fun refreshBannerFromActivity() {
        ensureBannerArea()
        val banner = banner1
        if (banner != null) {
            // An empty or missing config list still tells the tracker a new data cycle began, then
            // hides banner1.
            val banners = LiveConfig.liveConfig.banners.orEmpty()
            activityBannerTracker?.onDataCycleChanged()
            if (banners.isEmpty()) {
                // INVISIBLE, not GONE, so the banner keeps its space in the layout.
                banner.visibility = View.INVISIBLE
            } else {
                banner.visibility = View.VISIBLE
                banner.setDataNoLimit(banners)
                restoreSingleBannerLoopState(banner, banners.size)
            }
        }
        // banner5 follows shouldShowBanner5, which is false after exit or in game mode.
        fl_banner5?.visibility = if (shouldShowBanner5()) View.VISIBLE else View.GONE
    }

    fun shouldShowBanner5(): Boolean {
        return !isExit && gameModeLayerController?.currentMode != RoomPageMode.GAME
    }

    fun restoreSingleBannerLoopState(banner: Banner<LiveBannerJson, MlBannerAdapter>, count: Int) {
        // Auto-loop and play only with two or more banners. For example, a single banner is
        // stopped and stays put.
        banner.isAutoLoop(count > 1)
        if (count > 1) banner.start() else banner.stop()
    }

    // ================= gifts and animations =================

    /** Inflates the animation container stub once; later calls return the same binding. */
    fun ensureAnimContainer(): WfLayoutRoomAnimContainerBinding? {
        // Later calls return the cached binding. A stub with no parent and no binding gives null.
        animContainer?.let { return it }
        val stub = binding.animContainerStub
        if (stub.parent == null) return null
        return WfLayoutRoomAnimContainerBinding.bind(stub.inflate()).also { animContainer = it }
    }

    fun ensureGiftBannerUniversal(): GiftMsgBannerHelper? = ensureAnimContainer()?.giftBannerUniversal

    fun clearSpecialPackBigAnim() {
        // Releases the gift view's big animation, if one exists.
        msgHelperGift.animGiftView?.release()
    }

    fun showGiftSheet(selectTabId: Int) {
        // Ignored while clicks are disabled or after exit.
        if (!isEnableClick || isExit) return
        giftSheetHelper.tryShow(
            RoomData.getRoomIdV3(), null, "room", selectTabId = selectTabId, receiveGiftMem = null
        )
    }

    /** A user's gift button (the mini card, the auction's bid, a gift notice): the gift sheet for that user. */
    fun showGiftSheet(event: ClickUserGiftEvent) {
        if (!isEnableClick || isExit) return
        giftSheetHelper.tryShow(
            RoomData.getRoomIdV3(), event.mid, event.from, selectGiftId = event.gift_id?.toInt() ?: -1, receiveGiftMem = event.receiverMem
        )
    }

    fun hideGiftSheet() {
        // Passes false and null to the sheet's dismiss.
        liveGiftSheet?.dismiss(false, null)
    }

    fun cancelPendingGiftSheetOpen(reason: String) {
        // Logged and removed only when an open is pending. The field is cleared in every case.
        pendingGiftSheetOpen?.let {
            HyLog.d(TAG, "cancelPendingGiftSheetOpen reason[$reason]")
            removeCallbacks(it)
        }
        pendingGiftSheetOpen = null
    }

    fun chargeSuccess() {
        refreshFirstRechargeRewardEntry()
    }

    fun refreshFirstRechargeRewardEntry() {
        // Asks the first-recharge entry in the banner area to lay itself out again. It does
        // nothing before the area is inflated.
        bannerArea?.findViewById<View>(RoomResources.id.firstRechargeRewardEntryView)?.requestLayout()
    }

    fun ensureDurationGiftFloatingView(): DurationGiftStableView = binding.durationGiftFloatingView

    /** Gives the automatic input task a click on the bottom bar's comment entry; true when done. */
    fun performTaskAutoInputClick(): Boolean {
        // Fails while clicks are disabled or when there is no comment entry. Otherwise it returns
        // performClick's result.
        if (!isEnableClick) return false
        val comment = ensureBottomBar()?.findViewById<View>(RoomResources.id.tv_comment) ?: return false
        return comment.performClick()
    }

    fun isLiveBottomSheetHostValid(activity: Activity): Boolean {
        // The activity must still be alive, must be the one this view is attached to, and the view
        // must not have exited.
        return !activity.isFinishing && !activity.isDestroyed && activity === liveRoomActivity && !isExit
    }

    fun hideLiveBottomSheetIfEmpty() {
        // The sheet area is hidden only when it has no children left.
        if (binding.flBottomSheet.childCount == 0) binding.flBottomSheet.visibility = View.GONE
    }

    fun tryOpenMicSwitch(meMicJson: MicJson, fromWhere: String) {
        val mid = meMicJson.member?.id ?: return
        // Returns quietly without RECORD_AUDIO. Unlike the tap path, this one never asks for the
        // permission.
        if (!PermissionProxy.hasPermissions(context, android.Manifest.permission.RECORD_AUDIO)) return
        HyLog.d(TAG, "tryOpenMicSwitch from[$fromWhere]")
        RoomInstance.getInstance().onVoiceOpen(mid)
        updateSelfMicView(true)
    }

    // ================= embedded game =================

    fun switchToGameModePage(animated: Boolean = true) {
        HyLog.d(TAG, "switchToGameModePage animated[$animated]")
        // The page switch is followed by the pendant, the gift banner position and the player
        // controls, each updated for GAME.
        gameModeLayerController?.showGamePage()
        updateGameModePendantForPageMode(RoomPageMode.GAME)
        updateGiftBannerLayoutForPageMode(RoomPageMode.GAME, animated)
        refreshGamePlayerControlsVisibility()
    }

    private fun switchToNormalPage() {
        // Switching back to normal never animates the banner.
        gameModeLayerController?.showNormalPage()
        updateGameModePendantForPageMode(RoomPageMode.NORMAL)
        updateGiftBannerLayoutForPageMode(RoomPageMode.NORMAL, false)
        refreshGamePlayerControlsVisibility()
    }

    fun onEmbeddedGameOpenStatus(roomId: Long, sudGameId: Long, status: RoomGameModeStatus?) {
        // A status for a room other than the current one is ignored.
        if (RoomData.getRoomIdV3() != roomId) return
        currentEmbeddedGameId = sudGameId
        updateEmbeddedGameCountdown()
    }

    fun onEmbeddedGameOpening(gameId: Long) {
        currentEmbeddedGameId = gameId
        // Clears the released flag so gift trajectories can play for the new game, and shows the
        // pendant.
        gamePropsDisplayReleased = false
        binding.layoutGameModePendant.visibility = View.VISIBLE
    }

    fun onEmbeddedGameLoaded(gameId: Long) {
        // A load for a game that is no longer current is ignored.
        if (currentEmbeddedGameId != gameId) return
        val roomId = RoomData.getRoomIdV3()
        val businessGameId = EmbeddedGameCatalog.currentBusinessGameId(roomId)
        binding.gamePropsBar.bindGame(roomId, businessGameId)
        binding.gamePropsBar.showForGame(true)
        businessGameId?.let { refreshGameSkinAvailability(roomId, it) }
        onGamePropsContextChanged()
    }

    /** Asks for the game's skins; the pendant's skin entry shows when the game has one. */
    private fun refreshGameSkinAvailability(roomId: Long, gameId: String) {
        val ownerId = AccountManager.getInstance().currentUserId
        val requestContext = Triple(roomId, gameId, ownerId)
        // Incremented before the request, so this request owns the newest version when it starts.
        val version = ++gameSkinRequestVersion
        gameSkinContext = requestContext
        gameSkinRequest = GamePropsApi.skins(roomId, gameId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseLiveContentViewRefreshGameSkinAvailability(version, this, requestContext, ownerId, roomId, gameId)) {
                HyLog.d(TAG, "gameSkin failed ${it.message}")
            }
    }

    fun onEmbeddedGameLoadFailed() {
        onEmbeddedGameClosed()
    }

    fun onEmbeddedGameClosed() {
        // Resets all game state, cancels the skin request and the countdown, hides the game views
        // and returns to the normal page.
        currentEmbeddedGameId = null
        gamePropsDisplayReleased = true
        gamePropGiftImageTargets.clear()
        hasGameSkins = false
        (gameSkinRequest as? Subscription)?.unsubscribe()
        gameSkinRequest = null
        binding.gamePropsBar.showForGame(false)
        weakHandler.removeCallbacks(embeddedGameCountdown)
        binding.layoutGameModeCountdown.visibility = View.GONE
        binding.layoutGameModePendant.visibility = View.GONE
        switchToNormalPage()
    }

    fun onEmbeddedGameThemeChanged(theme: GameModeTheme) {
        HyLog.d(TAG, "onEmbeddedGameThemeChanged $theme")
    }

    fun onEmbeddedGameConfigResolved(roomId: Long, gameId: Long) {
        if (RoomData.getRoomIdV3() != roomId || currentEmbeddedGameId != gameId) return
        // Bumps gameSkinRequestVersion, so a request already in flight no longer holds the current
        // value. The pendant is then redrawn for the mode now shown.
        gameSkinRequestVersion++
        updateGameModePendantForPageMode(gameModeLayerController?.currentMode ?: RoomPageMode.NORMAL)
    }

    fun onEmbeddedGamePlayingChanged(gameId: Long, gameViewModel: QuickStartGameViewModel, isPlaying: Boolean) {
        if (currentEmbeddedGameId != gameId) return
        // The countdown is hidden once play starts. When play stops, its visibility is left as it
        // was.
        binding.layoutGameModeCountdown.visibility = if (isPlaying) View.GONE else binding.layoutGameModeCountdown.visibility
        refreshGamePlayerControlsVisibility()
    }

    /** A game picked in the pendant's manage sheet: handled like a pick in the game-list sheet. */
    fun onEmbeddedGameManageSelectedFromPendant(item: RoomEmbeddedSudGameItem) {
        val activity = liveRoomActivity ?: return
        EmbeddedGameListLauncher.onManageSelected(activity, item)
    }

    fun onGamePropsContextChanged() {
        binding.gamePropsBar.onGameContextChanged()
    }

    fun refreshGamePropGiftRecipients() {
        onGamePropsContextChanged()
    }

    fun refreshGamePlayerControlsVisibility() {
        val game = gameModeLayerController?.currentMode == RoomPageMode.GAME
        binding.gameBulletControlBar.visibility = if (game) View.VISIBLE else View.GONE
        binding.gameBottomOverlay.visibility = if (game) View.VISIBLE else View.GONE
        binding.gameBottomOverlayBg.visibility = if (game) View.VISIBLE else View.GONE
        binding.gamePropsBar.onGamePlayersChanged()
    }

    fun refreshEmbeddedGameSeatSnapshot() {
        gameModeMicPreviewBar?.requestLayout()
    }

    fun refreshEmbeddedGameStatusForReconnect() {
        if (currentEmbeddedGameId != null) onGamePropsContextChanged()
    }

    /**
     * A receiver for the status of the request the activity is about to send. It consumes
     * (returns false for) a status that arrives after this view moved on to another request.
     */
    fun captureEmbeddedGameStatusReceiver(): (RoomGameModeStatus?) -> Boolean {
        // Each capture increments the version. For example, receiver A gets 1 and receiver B gets
        // 2, after which A returns false and only B returns true.
        val version = ++embeddedGameStatusReceiverVersion
        return { _ -> version == embeddedGameStatusReceiverVersion && !isExit }
    }

    private fun updateEmbeddedGameCountdown() {
        weakHandler.removeCallbacks(embeddedGameCountdown)
        // Posts the next tick only while the countdown view still shows time left.
        if (updateEmbeddedGameCountdownView()) weakHandler.postDelayed(embeddedGameCountdown, 1000L)
    }

    /**
     * Shows the seconds left of the room's game countdown (kept by EmbeddedGameRoomRuntime);
     * false once it is over, so EmbeddedGameCountdownRunnable stops.
     */
    fun updateEmbeddedGameCountdownView(): Boolean {
        val leftMs = EmbeddedGameRoomRuntime.getCountdownRemainingMillis(RoomData.getRoomIdV3()) ?: 0L
        // No entry in the runtime counts as 0 ms left, which hides the countdown.
        if (leftMs <= 0L || isExit) {
            binding.layoutGameModeCountdown.visibility = View.GONE
            return false
        }
        binding.layoutGameModeCountdown.visibility = View.VISIBLE
        // Rounds up to whole seconds: 1,500 ms shows 2, 1,000 ms shows 1 and 1 ms shows 1.
        binding.tvGameModeCountdown.text = ((leftMs + 999L) / 1000L).toString()
        return true
    }

    fun updateGameModePendantForPageMode(mode: RoomPageMode) {
        val inGame = currentEmbeddedGameId != null
        // The pendant shows only on the normal page while a game is open. The skin entry shows
        // only on the game page when the game has skins.
        binding.layoutGameModePendant.visibility = if (inGame && mode == RoomPageMode.NORMAL) View.VISIBLE else View.GONE
        binding.ivGameModePendantSkin.visibility = if (hasGameSkins && mode == RoomPageMode.GAME) View.VISIBLE else View.GONE
    }

    fun updateGiftBannerLayoutForPageMode(mode: RoomPageMode, animated: Boolean) {
        // Returns before the animation container is inflated or when the banner has no parent.
        val banner = animContainer?.giftBannerUniversal ?: return
        val parent = banner.parent as? View ?: return
        // In game mode, a parent with no height yet waits for its next global layout. The pending
        // flag keeps more than one listener from being added.
        if (parent.height == 0 && mode == RoomPageMode.GAME) {
            if (!gameGiftBannerLayoutRefreshPending) {
                gameGiftBannerLayoutRefreshPending = true
                parent.viewTreeObserver.addOnGlobalLayoutListener(
                    BaseLiveContentViewScheduleGameGiftBannerLayoutRefresh(parent, this)
                )
            }
            return
        }
        // Moves the banner below the game preview. For example, a preview bottom of 600 and a
        // banner top of 200 give 400. The normal page returns it to 0.
        val targetY = if (mode == RoomPageMode.GAME) binding.gameModeMicPreviewContainer.bottom.toFloat() - banner.top else 0f
        // Animated moves take 200 ms. Otherwise the banner jumps straight to the target.
        if (animated) banner.animate().translationY(targetY).setDuration(200L).start() else banner.translationY = targetY
    }

    fun showGamePropPurchaseSheet(prop: GamePropJson) {
        // Opens the gift sheet on its default tab.
        showGiftSheet(-1)
    }

    /**
     * Flies the gift image from the sender's seat to each target's seat in the game page.
     */
    fun playGamePropGiftTrajectories(image: Drawable, targets: List<Long>, orderId: String? = null, senderId: Long = 0L) {
        // Only plays on the game page, while props are shown and before exit.
        if (gamePropsDisplayReleased || isExit || gameModeLayerController?.currentMode != RoomPageMode.GAME) return
        val container = ensureAnimContainer()?.flAnimContainer ?: return
        targets.forEach { mid ->
            val icon = ImageView(context)
            icon.setImageDrawable(image)
            // Each icon is 48dp. For example, at density 3 that is 144px.
            val size = (48 * resources.displayMetrics.density).toInt()
            container.addView(icon, ViewGroup.LayoutParams(size, size))
            // Each icon starts with its left edge at the container's horizontal centre and its top
            // at the container's bottom. It rises to the preview's y while fading out over 800 ms,
            // then is removed.
            icon.x = container.width / 2f
            icon.y = container.height.toFloat()
            icon.animate().y(binding.gameModeMicPreviewContainer.y).alpha(0f).setDuration(800L)
                .withEndAction { container.removeView(icon) }
                .start()
            HyLog.d(TAG, "game prop trajectory order[$orderId] sender[$senderId] -> $mid")
        }
    }
}
