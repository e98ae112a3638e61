package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomWaterfallTrace
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptRegistry
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityLiveRoomBinding
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    companion object {
        /**
         * Iteration walks a snapshot, so callbacks may be added or removed while the list is being
         * run.
         */
        val roomReadyCallbacks: MutableList<(Context) -> Unit> = CopyOnWriteArrayList()
    }

    private var isEnableBack = false
    private var roomId = 0L
    private var mFrom: String? = ""
    private var mExt: String? = ""
    private var mMemberCnt: Int? = null
    private var mType = 0
    private var taskAction: String? = null
    private var pendingAutoFocusInput = false
    private var mainFragment: LiveRoomMainFragment? = null
    private var liveBgView: LiveBgView? = null
    private var ivGameBg: ImageView? = null
    private var pendingQuickEntryGameModeLaunch: QuickEntryGameModeLaunch? = null

    private lateinit var onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener
    private lateinit var onRoomExpandListener: RoomInstance.OnRoomExpandListener
    private lateinit var onLiveVoiceModelListener: LiveVoiceModel.OnLiveVoiceModelListener

    private fun initSuperView() {
        var roomJoined = false
        intent?.let {
            roomId = it.getLongExtra("room_id", 0)
            mFrom = it.getStringExtra("from") ?: ""
            mExt = it.getStringExtra("ext")
            mFrom = it.getStringExtra("from")
            mMemberCnt = it.getIntExtra("member_cnt", 0)
            roomJoined = it.getBooleanExtra("isJoin", false)
            pendingQuickEntryGameModeLaunch = parseQuickEntryGameModeLaunch(it.extras)
        }
        try {
            // A missing ext makes JSONObject("") throw, so mType, taskAction and the auto-focus
            // flag keep their defaults and only a debug line is logged.
            JSONObject(mExt ?: "").apply {
                mType = optInt("type")
                taskAction = optString("task_action")
                pendingAutoFocusInput = optInt("auto_focus_input", 0) == 1
                optString("scheme").takeIf { scheme -> scheme.isNotEmpty() }?.also { scheme ->
                    // Open the scheme carried in ext
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@BaseLiveRoomActivity, scheme, "live_room")
                }
            }

        } catch (e: Exception) {
            HyLog.d("BaseLiveRoomActivity", "initSuperView init mExt [${e.message}]")
        }

        val roomDetail = RoomData.roomDetailJson
        val roomIdChoosed = RoomInstance.getInstance().isJoin && RoomData.optimizedRoomBaseInfo != null

        // With the gatekeeper open or a joined room that has base info, the room id always comes
        // from RoomData, not from the intent.
        if (RoomGatekeeper.available(AccountManager.getInstance().currentUserId) || roomIdChoosed) {
            roomId = RoomData.getRoomIdV3()
            setRoomData(roomDetail)
            initLive()
        } else {
            //已经在这个房间，且detailBean不为空时才继续
            if (roomDetail == null || RoomInstance.getInstance().isJoin.not()) {
                // Returning here skips setInLive and joinRoom for a room that was never joined.
                finish()
                return
            } else {
                roomId = RoomData.getRoomIdV3() 	//更新房间号
                setRoomData(roomDetail) 			//更新房间信息
                initLive()
            }
        }
        LiveConstants.setInLive(true)
        // The join is sent only when the caller passed isJoin, after room data and live state are
        // set.
        if (roomJoined) {
            joinRoom()
        }
    }

    override fun initView() {
        val bindingStartAt = SystemClock.elapsedRealtime()
        binding = XlvsHyActivityLiveRoomBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        A15FullScreenHelper.adapterForAllSupportedVersions(this)
        // The bottom margin base is 50dp in pixels, truncated. At density 2.75 that gives 137. If
        // the layout has no combo view, nothing is bound.
        binding.root.findViewById<View>(RoomResources.id.gift_combo_send_view)?.let { giftComboView ->
            EdgeToEdgeHelper.bind(
                giftComboView,
                EdgeToEdgeHelper.Spec(
                    targets = listOf(
                        EdgeToEdgeHelper.Target(
                            view = { giftComboView },
                            source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                            mode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                            baseBottom = (50 * giftComboView.resources.displayMetrics.density).toInt(),
                        ),
                    ),
                ),
            )
        }
        // Only the inflate and content-view time is reported, not the room setup that follows.
        VolcReport.recordEnterRoomContentInflateEnd(SystemClock.elapsedRealtime() - bindingStartAt)
        // While join admission is pending, setup stops here. Listeners, room data and joinRoom
        // wait until activatePendingRoomBase or activatePendingFallbackRoomBase runs
        // initializeAdmittedRoomViews.
        pendingJoinV4Attempt()?.let { pendingAttempt ->
            roomId = pendingAttempt.roomId
            mFrom = intent?.getStringExtra("from") ?: ""
            mExt = intent?.getStringExtra("ext")
            mMemberCnt = intent?.getIntExtra("member_cnt", 0)
            isEnableBack = false
            EnterRoomWaterfallTrace.mark(
                pendingAttempt,
                "activity_set_content_view",
                "pending",
                "inflateMs=${SystemClock.elapsedRealtime() - bindingStartAt}",
            )
            return
        }

        initializeAdmittedRoomViews()
    }

    private fun initializeAdmittedRoomViews() {
        liveBgView = findViewById(RoomResources.id.liveBgView)
        ivGameBg = findViewById(RoomResources.id.iv_game_bg)
        initSuperView()
        LiveVoiceModel.getInstance().registerOnLiveVoiceModelListener(onLiveVoiceModelListener)
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
        RoomInstance.getInstance().registerOnExpandListener(onRoomExpandListener)
        HyLog.d("BaseLiveRoomActivity", "initView======")
        RoomInstance.getInstance().registerOnNewMsgListener(this)
        RoomInstance.getInstance().setRoomMute(false)
        scheduleDeferredRoomWidgetsIfNeeded()
    }

    protected fun activatePendingRoomBase(attempt: RoomJoinV4AttemptKey) {
        // This does nothing unless the registry has admitted this exact attempt.
        if (!RoomJoinV4AttemptRegistry.isAdmitted(attempt)) {
            return
        }
        // The pending extra is cleared before infrastructure starts and views initialize, so the
        // views are set up as an admitted room.
        intent?.putExtra("join_v4_pending_admission", false)
        startAdmittedRoomInfrastructure()
        initializeAdmittedRoomViews()
    }

    protected fun activatePendingFallbackRoomBase() {
        // The fallback activates only when the room is already joined with a positive room id.
        if (RoomInstance.getInstance().isJoin && RoomData.getRoomIdV3() > 0) {
            intent?.putExtra("join_v4_pending_admission", false)
            startAdmittedRoomInfrastructure()
            initializeAdmittedRoomViews()
        }
    }

    protected fun prewarmPendingMainFragment(attempt: RoomJoinV4AttemptKey): Boolean {
        // A saved state would drop the commit, and a finishing or destroyed host cannot take a
        // fragment. Any of these, or a different attempt, makes the caller fall back.
        if (!isPendingJoinV4Admission() ||
            pendingJoinV4Attempt() != attempt ||
            isFinishing ||
            isDestroyed ||
            supportFragmentManager.isStateSaved
        ) {
            return false
        }
        // An existing fragment is reused so a repeated prewarm never adds a second copy into the
        // container.
        val existing = mainFragment ?: supportFragmentManager.fragments
            .filterIsInstance<LiveRoomMainFragment>()
            .firstOrNull { !it.isRemoving }
        if (existing != null) {
            mainFragment = existing
            return true
        }
        var fragment: LiveRoomMainFragment? = null
        return try {
            fragment = LiveRoomMainFragment.newPendingInstance(attempt)
            mainFragment = fragment
            supportFragmentManager.beginTransaction()
                .add(
                    RoomResources.id.fl_main_content,
                    fragment,
                    "LiveRoomMainFragment",
                )
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss()
            EnterRoomWaterfallTrace.mark(attempt, "pending_fragment_visible_commit", "pending")
            true
        } catch (error: Throwable) {
            // Cleanup runs only if the failed fragment actually got attached. runCatching keeps a
            // second failure from hiding the fallback below.
            fragment?.let { pendingFragment ->
                runCatching {
                    val currentFragment = supportFragmentManager.findFragmentByTag("LiveRoomMainFragment")
                    if (pendingFragment.isAdded || currentFragment === pendingFragment) {
                        supportFragmentManager.beginTransaction()
                            .remove(pendingFragment)
                            .commitNowAllowingStateLoss()
                    }
                }
            }
            mainFragment = null
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_ui_fallback",
                "pending",
                "reason=${error::class.java.simpleName}",
            )
            false
        }
    }

    protected fun renderPendingPriorityMic(
        attempt: RoomJoinV4AttemptKey,
        detail: RoomDetailJson,
        generation: Long,
        onFirstPreDraw: () -> Unit,
    ): Boolean {
        // With no main fragment this returns false instead of throwing.
        return mainFragment?.renderPriorityMic(attempt, detail, generation, onFirstPreDraw) == true
    }

    protected fun beginPendingMainFragmentAdmission(attempt: RoomJoinV4AttemptKey): Boolean {
        return mainFragment?.beginPendingAdmission(attempt) == true
    }

    protected fun revealPendingMainFragment(attempt: RoomJoinV4AttemptKey): Boolean {
        return mainFragment?.revealPendingAdmission(attempt) == true
    }

    protected fun resetPendingMainFragment(oldAttempt: RoomJoinV4AttemptKey, newAttempt: RoomJoinV4AttemptKey) {
        mainFragment?.resetPendingAttempt(oldAttempt, newAttempt)
    }

    protected fun resetPendingMainFragmentTemplate(attempt: RoomJoinV4AttemptKey) {
        mainFragment?.resetPendingTemplate(attempt)
    }

    protected fun discardPendingMainFragment() {
        val fragment = mainFragment ?: return
        try {
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        } catch (_: Throwable) {
            // Removal failures are ignored.
        } finally {
            // mainFragment is cleared even when removal throws, so later calls see no fragment.
            mainFragment = null
        }
    }

    protected fun attachMainFragmentIfNeeded() {
        val fm = supportFragmentManager
        val placedFragment = fm.findFragmentById(RoomResources.id.fl_main_content) as? LiveRoomMainFragment

        // The fragment placed in the container comes first. Otherwise any non-removing
        // LiveRoomMainFragment with the container id is adopted.
        val existingFragment = placedFragment
            ?.takeIf { !it.isRemoving }
            ?: fm.fragments
                .filterIsInstance<LiveRoomMainFragment>()
                .firstOrNull { it.id == RoomResources.id.fl_main_content && !it.isRemoving }

        if (existingFragment != null) {
            mainFragment = existingFragment

            val duplicateFragments = fm.fragments
                .filterIsInstance<LiveRoomMainFragment>()
                .filter { it.id == RoomResources.id.fl_main_content && it !== existingFragment && !it.isRemoving }

            // Extra copies in the same container are removed so only the adopted fragment stays.
            if (duplicateFragments.isNotEmpty()) {
                fm.beginTransaction().apply {
                    duplicateFragments.forEach { remove(it) }
                }.commitAllowingStateLoss()

                HyLog.d("BaseLiveRoomActivity", "remove duplicate LiveRoomMainFragment count=${duplicateFragments.size}")
            }
            return
        }

        // A new fragment is created only when none can be adopted.
        mainFragment = LiveRoomMainFragment.newInstance()
        fm.beginTransaction()
            .replace(
                RoomResources.id.fl_main_content,
                mainFragment!!,
                "LiveRoomMainFragment"
            )
            .commitAllowingStateLoss()
    }


}
