package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.cyvarel.live.base.biz.account.event.BreakUserRequestEvent
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerEntranceApi
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.BgCoverJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.anim.msg.MsgHelperDanmu
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.GiftSheetHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomFirstFrameWorker
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4EntryMode
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomMicFollowHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.DismissRoomUserInfoSheetEvent
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveSendMsgHelper
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityLiveRoomBinding
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.UserTagHelper
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView
import com.cyvarel.live.roomsdk.room.infra.widget.InputEmojiView
import com.cyvarel.live.roomsdk.room.sdk.internal.util.HYSdkDevModeUtils
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.android.WeakHandler
import org.greenrobot.eventbus.EventBus

abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    var mType = 0
    var mMemberCnt: Int? = null

    var roomId: Long = 0
    var isEnableBack: Boolean = false
    var isExit: Boolean = false

    /**
        Enter room timestamp (milliseconds)
     */
    var enterTimestamp: Long = 0
    var isFirst = true

    var liveBgView: LiveBgView? = null

    var ivGameBg: ImageView? = null
    /**
     * NONE does no locking, so this must only be touched from one thread.
     */
    private val newcomerEntranceApiLazy: kotlin.Lazy<NewcomerEntranceApi> = kotlin.lazy(LazyThreadSafetyMode.NONE) { NewcomerEntranceApi() }

    private val newcomerEntranceApi: NewcomerEntranceApi
        get() {
            return newcomerEntranceApiLazy.value
        }


    /**
     * With PUBLICATION, the initializer may run more than once under a race, but only one instance
     * is kept.
     */
    private val weakHandlerLazy: kotlin.Lazy<WeakHandler> =
        kotlin.lazy(LazyThreadSafetyMode.PUBLICATION) {
            WeakHandler()
        }
    private val weakHandler: WeakHandler get() = weakHandlerLazy.value
    private var isInputBulletPrepared: Boolean = false
    private var pendingRoomBgDetailJson: RoomDetailJson? = null
    private var pendingRoomBgJson: BgCoverJson? = null
    private var pendingRoomBgSource: PendingRoomBgSource? = null
    private var delayedRoomBgStartTimeMs: Long = 0L
    private var embeddedGameThemeEntryVersion: Long = 0L
    var taskAction: String? = null

    var mFrom: String? = ""
    var mExt: String? = ""
    /**
     * Derived from this instance's identity hash, so each activity gets its own token.
     */
    val roomServicePlayHostToken = "room_service_play_" + System.identityHashCode(this)
    private val liveSendMsgHelperLazy: Lazy<LiveSendMsgHelper> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        LiveSendMsgHelper(this,  life = this.lifecycle)
    }

    val liveSendMsgHelper: LiveSendMsgHelper
        get() = liveSendMsgHelperLazy.value

    private val msgHelperDanmuLazy: Lazy<MsgHelperDanmu> = kotlin.lazy(LazyThreadSafetyMode.NONE) {
        MsgHelperDanmu(
            this,
            this.lifecycle
        )
    }

    private val msgHelperDanmu: MsgHelperDanmu get() = msgHelperDanmuLazy.value

    lateinit var binding: XlvsHyActivityLiveRoomBinding
    var mainFragment: LiveRoomMainFragment? = null
    private var inputEmojiView: InputEmojiView? = null

    private var inputBulletView: InputBulletView? = null

    // The stored value is kept, but reads always go to the subclass's content view
    var baseLiveContent: BaseLiveContentView? = null
        get() = getLiveContentView()

    private lateinit var deferredRoomWidgetsRunnable: Runnable
    private lateinit var delayedRoomBgRunnable: Runnable
    private lateinit var inputOnActionListener: InputBulletView.OnActionListener
    private var isRoomReplacementDestroy: Boolean = false

    private enum class PendingRoomBgSource {
        DETAIL,
        EVENT
    }

    companion object {
        val roomReadyCallbacks: MutableList<(Context) -> Unit> = mutableListOf()
    }

    /**
     * The exit flags are set before finish() so teardown can tell replacement apart from a normal
     * exit. The guard avoids calling finish() twice.
     */
    fun finishForRoomReplacement() {
        isRoomReplacementDestroy = true
        isExit = true
        baseLiveContent?.setExit(true)
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    protected fun isDestroyingForRoomReplacement(): Boolean = isRoomReplacementDestroy

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enableWindow(
            this,
            EdgeToEdgeHelper.WindowSpec(0, false, true)
        )
        VolcReport.recordEnterRoomActivityOnCreate(intent?.getStringExtra("from"))
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The window setup and the keep-screen-on flag are applied before super.onCreate.
        super.onCreate(savedInstanceState)
        A15FullScreenHelper.adapter(this)
        liveSendMsgHelper.initImageLoader(this)
        // While join-v4 admission is still pending, the room infrastructure is not started, so
        // there is no EventBus registration, no enter timestamp and no mic-follow loop until
        // something else calls startAdmittedRoomInfrastructure.
        if (isPendingJoinV4Admission) {
            return
        }
        startAdmittedRoomInfrastructure()
    }

    private fun startAdmittedRoomInfrastructure() {
        AgoraPlayEffectHelper.enterRoom()
        HYSdkDevModeUtils.markDevModeForActivity(this)
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getCpLoveGiftText()
        GiftSheetHelper.refreshGiftAnnotation()
        UserTagHelper.getCanSeeUserTag()
        enterTimestamp = System.currentTimeMillis()

        RoomMicFollowHelper.tryLoop(this)

        var event = BreakUserRequestEvent()
        EventBus.getDefault().post(event)

        scheduleNetworkLog()
    }

    /**
     * True only when the extra is explicitly true. A missing intent or a missing extra gives
     * false.
     */
    protected val isPendingJoinV4Admission: Boolean
        get() = intent?.getBooleanExtra("join_v4_pending_admission", false) == true

    /**
     * Returns null unless every attempt extra is valid: a non-empty token, a positive room id and
     * sequence, and a mode name that matches an enum constant. An unknown mode string yields null
     * instead of throwing.
     */
    protected fun pendingJoinV4Attempt(): RoomJoinV4AttemptKey? {
        if (!isPendingJoinV4Admission) return null
        val attemptToken = intent?.getStringExtra("join_v4_attempt_token").orEmpty()
        val roomId = intent?.getLongExtra("room_id", 0L) ?: 0L
        val attemptSequence = intent?.getLongExtra("join_v4_attempt_sequence", 0L) ?: 0L
        val entryMode = intent?.getStringExtra("join_v4_attempt_mode")
            ?.let { raw -> runCatching { RoomJoinV4EntryMode.valueOf(raw) }.getOrNull() }
        if (attemptToken.isEmpty() || roomId <= 0L || attemptSequence <= 0L || entryMode == null) {
            return null
        }
        return RoomJoinV4AttemptKey(attemptToken, roomId, entryMode, attemptSequence)
    }

    protected fun isEnterRoomFirstFrameEnabled(): Boolean {
        return EnterRoomFirstFrameWorker.available(AccountManager.getInstance().currentUserId)
    }

    protected fun getInputBulletView(inflateIfNeeded: Boolean = true): InputBulletView? {
        inputBulletView?.let { return it }
        // This lookup does not cache or prepare the view, so the listener is only attached on the
        // inflating path.
        if (!inflateIfNeeded) {
            return binding.root.findViewById(R.id.input_bullet_view)
        }

        // ViewStub.inflate throws IllegalStateException once the stub has left the hierarchy,
        // meaning it was already inflated. In that case the existing view is looked up by id.
        val inflated = try {
            binding.inputBulletViewStub.inflate()
        } catch (e: IllegalStateException) {
            binding.root.findViewById<View>(R.id.input_bullet_view)
        }
        val bulletView = inflated as? InputBulletView
            ?: binding.root.findViewById<InputBulletView>(R.id.input_bullet_view)
        inputBulletView = bulletView
        prepareInputBulletView(bulletView)
        return bulletView
    }

    protected fun getInputEmojiView(inflateIfNeeded: Boolean = true): InputEmojiView? {
        inputEmojiView?.let { return it }
        if (!inflateIfNeeded) {
            return binding.root.findViewById(R.id.input_emoji_view)
        }

        val inflated = try {
            binding.inputEmojiViewStub.inflate()
        } catch (e: IllegalStateException) {
            binding.root.findViewById<View>(R.id.input_emoji_view)
        }
        val emojiView = inflated as? InputEmojiView
            ?: binding.root.findViewById<InputEmojiView>(R.id.input_emoji_view)
        inputEmojiView = emojiView
        return emojiView
    }

    private fun prepareInputBulletView(bulletView: InputBulletView) {
        bulletView.setListener(inputOnActionListener)
        // The listener is reattached on every preparation, but the backpack danmu card fetch runs
        // only once per activity.
        if (!isInputBulletPrepared) {
            bulletView.fetchMyBackpackDanmuCard()
            isInputBulletPrepared = true
        }
    }

    private fun scheduleDeferredRoomWidgetsIfNeeded() {
        // Removing first keeps repeated calls from stacking runnables. With first-frame mode on,
        // widgets wait 800 ms; otherwise they run synchronously.
        weakHandler.removeCallbacks(deferredRoomWidgetsRunnable)
        if (isEnterRoomFirstFrameEnabled()) {
            weakHandler.postDelayed(
                deferredRoomWidgetsRunnable,
                800L
            )
        } else {
            deferredRoomWidgetsRunnable.run()
        }
    }

    private fun applyRoomBg(roomDetailJson: RoomDetailJson?) {
        val bgInfo = roomDetailJson?.room_info?.bg_cover_info
        applyRoomBg(bgInfo)
    }

    private fun applyRoomBg(bgInfo: BgCoverJson?) {
        liveBgView?.setBg(
            bgInfo,
            "R.drawable.xlvs_hy_ic_room_bg_img_max"
        )
    }

    private fun updateRoomBg(roomDetailJson: RoomDetailJson?) {
        // Last update wins. The other pending payload is cleared, and the source records which of
        // the two overloads to apply.
        pendingRoomBgDetailJson = roomDetailJson
        pendingRoomBgJson = null
        pendingRoomBgSource = PendingRoomBgSource.DETAIL
        scheduleRoomBgApply()
    }

    private fun updateRoomBg(bgInfo: BgCoverJson?) {
        pendingRoomBgJson = bgInfo
        pendingRoomBgDetailJson = null
        pendingRoomBgSource = PendingRoomBgSource.EVENT
        scheduleRoomBgApply()
    }

    private fun scheduleRoomBgApply() {
        // Dropping any earlier post keeps at most one delayed background runnable queued.
        weakHandler.removeCallbacks(delayedRoomBgRunnable)
        // Passing null leaves nothing pending, so the queued work is cancelled and nothing is
        // applied.
        if (!hasPendingRoomBg()) {
            resetDelayedRoomBgState()
            return
        }

        if (shouldDelayRoomBgUntilEnterRoomReady()) {
            // The start time is recorded only on the first delayed schedule, so rescheduling does
            // not extend the timeout. For example, a first delay at 0 ms and a reschedule at 1500
            // ms still time out at 2000 ms.
            if (delayedRoomBgStartTimeMs <= 0L) {
                delayedRoomBgStartTimeMs = System.currentTimeMillis()
            }
            weakHandler.postDelayed(
                delayedRoomBgRunnable,
                120L
            )
        } else {
            delayedRoomBgRunnable.run()
        }
    }

    private fun hasPendingRoomBg(): Boolean {
        return pendingRoomBgDetailJson != null || pendingRoomBgJson != null
    }

    private fun shouldDelayRoomBgUntilEnterRoomReady(): Boolean {
        return isEnterRoomFirstFrameEnabled() &&
            !VolcReport.isEnterRoomConsumed()
    }

    /**
     * True once 2000 ms have passed since the first delayed schedule. While no delay has started,
     * the start time is 0 and this is false.
     */
    private fun hasReachedDelayedRoomBgTimeout(): Boolean {
        return delayedRoomBgStartTimeMs > 0L &&
            System.currentTimeMillis() - delayedRoomBgStartTimeMs >=
                2000L
    }

    private fun applyPendingRoomBg() {
        // The values are copied before the reset because the reset nulls the fields.
        // pendingRoomBgSource is not cleared, and scheduling is gated on the payload fields
        // instead.
        val detailJson = pendingRoomBgDetailJson
        val bgInfo = pendingRoomBgJson
        val source = pendingRoomBgSource
        resetDelayedRoomBgState()

        when (source) {
            PendingRoomBgSource.DETAIL -> applyRoomBg(detailJson)
            PendingRoomBgSource.EVENT -> applyRoomBg(bgInfo)
            null -> Unit
        }
    }

    private fun resetDelayedRoomBgState() {
        pendingRoomBgDetailJson = null
        pendingRoomBgJson = null
        delayedRoomBgStartTimeMs = 0L
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later reads of the join-v4 extras see the new values.
        setIntent(intent)
        // Counts the new intents delivered to this instance.
        embeddedGameThemeEntryVersion++

        EventBus.getDefault().post(DismissRoomUserInfoSheetEvent())
    }

}
