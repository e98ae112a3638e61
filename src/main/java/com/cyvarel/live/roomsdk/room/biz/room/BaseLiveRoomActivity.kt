package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.net.utils.NetworkReachabilityCenter
import com.cyvarel.live.roomsdk.bean.room.BgCoverJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameModeSyncController
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameThemeController
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickBigEmojiEvent
import com.cyvarel.live.roomsdk.room.biz.serviceplay.event.RoomServicePlaySaveToastEvent
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityLiveRoomBinding
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView
import com.cyvarel.live.roomsdk.room.infra.widget.InputEmojiView

abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {

    companion object {
        const val TAG = "BaseLiveRoomActivity"
        /**
         * This list lives in the companion object, so all activity instances share it. ArrayList
         * does no synchronization of its own.
         */
        val roomReadyCallbacks: MutableList<(Context) -> Unit> = ArrayList()
        private val callbacksLock = Any()
        /**
         * A 120 ms retry interval against the 2 000 ms timeout below allows about 16 retries (2000
         * / 120 ≈ 16.7).
         */
        private const val FIRST_FRAME_DELAYED_BG_RETRY_MS = 120L
        private const val FIRST_FRAME_DELAYED_BG_TIMEOUT_MS = 2_000L
        private const val FIRST_FRAME_DEFERRED_WIDGET_DELAY_MS = 800L
        /**
         * Five attempts spaced 300 ms apart cover about 1.5 s in total.
         */
        private const val AUTO_FOCUS_INPUT_RETRY_COUNT = 5
        private const val AUTO_FOCUS_INPUT_RETRY_DELAY_MS = 300L
        private const val GIFT_COMBO_BOTTOM_MARGIN_DP = 50

        private const val ROOM_TASK_POPUP_TYPE_NEWCOMER_TASK = 10099
        private const val MAIN_FRAGMENT_TAG = "LiveRoomMainFragment"
        /**
         * Game sound volume is on a 0..100 scale; visible and invisible map to its two ends.
         */
        private const val GAME_SOUND_VOLUME_VISIBLE = 100
        private const val GAME_SOUND_VOLUME_INVISIBLE = 0
        private const val EMBEDDED_GAME_LOADING_TIMEOUT_MS = 10_000L
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: XlvsHyActivityLiveRoomBinding
    protected var mType = 0

    @JvmField
    var mContent: String? = null

    @JvmField
    var mAtMid: Long? = null
    protected var mFrom = ""
    protected var mExt = ""
    /**
     * A set, so recording the same room id twice keeps a single entry.
     */
    private val newcomerTaskEntryExposedRoomIds = mutableSetOf<Long>()
    protected var enterTimestamp: Long = 0
    protected var isFirst = true
    protected var isExit = false
    protected var roomId: Long = 0
    /**
     * The identity hash code makes the token differ between live instances in practice, though
     * identity hashes are not guaranteed unique.
     */
    private val roomServicePlayHostToken = "room_service_play_${System.identityHashCode(this)}"
    var isEnableBack = false
    protected var taskAction: String? = null
    private var isRoomReplacementDestroy = false

    private var liveBgView: LiveBgView? = null
    private var pendingRoomBgJson: BgCoverJson? = null
    private var pendingRoomBgDetailJson: RoomDetailJson? = null
    private var pendingRoomBgSource: PendingRoomBgSource? = null
    private var delayedRoomBgStartTimeMs = 0L
    private var mMemberCnt: Int? = null

    private val liveSendMsgHelper by lazy { LiveSendMsgHelper() }

    private var onRoomChangedListener: OnRoomChangedListener? = null
    private var onRoomExpandListener: OnRoomExpandListener? = null
    private var onLiveVoiceModelListener: OnLiveVoiceModelListener? = null

    private var mainFragment: LiveRoomMainFragment? = null

    private var baseLiveContent: BaseLiveContentView? = null
    private var inputEmojiView: InputEmojiView? = null
    private var inputBulletView: InputBulletView? = null
    private val inputOnActionListener = object {}
    /**
     * This is a second helper instance, separate from liveSendMsgHelper. Both are created on first
     * access.
     */
    private val msgHelperDanmu by lazy { LiveSendMsgHelper() }
    private val weakHandler by lazy { WeakHandler() }

    private val deferredRoomWidgetsRunnable = Runnable { }
    private val delayedRoomBgRunnable = Runnable { }
    private val initAnchorTaskViewRunnable = Runnable { }

    private var netLogListener: ((NetworkReachabilityCenter.State) -> Unit)? = null
    private var netLogRunnable: Runnable? = null

    private var checkMicInfoTimes = 0
    private var MAX_CHECK_MIC_INFO_TIMES = 0
    private var checkMicInfoRunnable: Runnable? = null

    private var ivGameBg: ImageView? = null
    private val newcomerEntranceApi by lazy { LiveNewcomerTaskEntranceAPIImpl() }
    /**
     * Keyed by Long, so putting a position under an existing key replaces the earlier one.
     */
    private val embeddedGamePlayerPositions = mutableMapOf<Long, EmbeddedPlayerPosition>()

    @JvmField
    var currentEmbeddedGameId: Long? = null
    private val embeddedGameCountdownRunnable = object : Runnable {
        override fun run() {
        }
    }

    @JvmField
    var embeddedGameViewModel: QuickStartGameViewModel? = null

    @JvmField
    var embeddedGameLoadingGameId: Long? = null
    private var embeddedGameLoadToken: Long = 0L

    @JvmField
    var embeddedGameLoadedGameId: Long? = null

    @JvmField
    var embeddedGameLoadingStartElapsed = 0L
    private var embeddedGameObservedViewModel: QuickStartGameViewModel? = null
    private var embeddedPositionOwner: QuickStartGameViewModel? = null

    @JvmField
    var embeddedGameThemeController: EmbeddedGameThemeController? = null
    private var embeddedGameModeSyncController: EmbeddedGameModeSyncController? = null
    private var embeddedGameBackgroundView: ImageView? = null
    private var embeddedGameBackgroundUrl: String? = null
    private var embeddedGameThemeEntryVersion = 0L
    private var pendingQuickEntryGameModeLaunch: QuickEntryGameModeLaunch? = null
    private var quickEntryGameModeLaunchConsumed = false
    private var pendingRoomServicePlaySaveToast: RoomServicePlaySaveToastEvent? = null
    private var needRefreshBanner = false
    private var lastBannerRefreshTime = 0L

    private var lastHalfWebSheetClosedTime = 0L

    private var mEmojiEvent: ClickBigEmojiEvent? = null

    private var autoFocusInputConsumed = false
    private var pendingAutoFocusInput = false
    private var isInputBulletPrepared: Boolean = false

    private enum class PendingRoomBgSource {
        DETAIL,
        EVENT,
    }

}
