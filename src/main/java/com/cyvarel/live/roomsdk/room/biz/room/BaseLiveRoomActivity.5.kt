package com.cyvarel.live.roomsdk.room.biz.room

import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.newcomer.task.NewcomerTaskReporter
import com.cyvarel.live.base.biz.utils.TaskPopupManager
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskRoomEntrance
import com.cyvarel.live.roomsdk.bean.other.TaskPopupBean
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftPanel
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.launch

// This file holds part 5 of 12 of the class. It covers newcomer and anchor task
// entrances, the duration gift floating view, room setup and background, and
// the auto focus input retry logic. The listed members are declared in other parts:
//   val binding: XlvsHyActivityLiveRoomBinding
//   private val newcomerEntranceApi: NewcomerEntranceApi
//   internal val weakHandler: WeakHandler
//   private fun updateRoomBg(roomDetailJson: RoomDetailJson)
//   private fun updateRoomBg(bgJson: BgCoverJson)
//   private fun tryConsumeQuickEntryGameModeLaunch()
abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    companion object {
        private const val AUTO_FOCUS_INPUT_RETRY_COUNT = 5
    }

    private var pendingAutoFocusInput = false
    private var autoFocusInputConsumed = false

    private val newcomerTaskEntryExposedRoomIds = mutableSetOf<Long>()

    val initAnchorTaskViewRunnable: Runnable

    private var ivGameBg: ImageView? = null
    private var liveBgView: LiveBgView? = null
    var baseLiveContent: BaseLiveContentView? = null
        private set
    var roomId: Long = 0L
    var mMemberCnt: Int? = null
    private var isEnableBack: Boolean = false
    private var isExit: Boolean = false
    var mFrom: String = ""
    var taskAction: String? = null
    private var mainFragment: LiveRoomMainFragment? = null
    /**
     * Keeps exactly one LiveRoomMainFragment: the cached instance if it is still added to
     * fl_main_content, else the last added one found, else a new one. Any other instance is
     * removed.
     */
    protected fun ensureSingleMainFragmentAttached(commitNow: Boolean) {
        val fm = supportFragmentManager
        val existedMainFragments = fm.fragments.filterIsInstance<LiveRoomMainFragment>()

        val cachedFragment = mainFragment
            ?.takeIf { it.isAdded && !it.isRemoving && it.id == RoomResources.id.fl_main_content }

        val targetFragment = cachedFragment
            ?: existedMainFragments.lastOrNull { it.isAdded && !it.isRemoving }
            ?: LiveRoomMainFragment.newInstance()

        mainFragment = targetFragment

        val transaction = fm.beginTransaction()
        var changed = false

        existedMainFragments.forEach { fragment ->
            if (fragment !== targetFragment) {
                transaction.remove(fragment)
                changed = true
            }
        }

        if (!targetFragment.isAdded) {
            transaction.add(RoomResources.id.fl_main_content, targetFragment, "LiveRoomMainFragment")
            changed = true
        }

        // Commits only when something was removed or added, so a repeated call with one attached
        // fragment does no transaction.
        if (!changed) return

        if (commitNow) {
            // State loss is allowed, so this may run after state is saved without throwing.
            transaction.commitNowAllowingStateLoss()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }
    private fun initRoomTaskEntranceView() {
        requestAnchorTaskEntrance()
        observeNewcomerTaskProgressPush()
    }

    private fun requestAnchorTaskEntrance() {
        // Posted so the content view exists before the container lookup. With no container, the
        // request is never sent.
        binding.root.post {
            val container = getRoomTaskEntranceContainer() ?: return@post
            yourLaunch2(
                observable = ApiServiceUtil.gHomePageApi
                    .anchorTaskRoomEntrance(RoomData.roomIdV3),
                onNext = AnchorTaskEntranceOnNext(container, this@BaseLiveRoomActivity),
                onError = AnchorTaskEntranceOnError(container, this@BaseLiveRoomActivity)
            )
        }
    }

    internal fun requestNewcomerRoomTaskEntrance(forceShow: Boolean = false) {
        binding.root.post {
            val container = getRoomTaskEntranceContainer() ?: return@post
            yourLaunch2(
                observable = newcomerEntranceApi.getCardEntranceData("room_pendant"),
                onNext = NewcomerRoomTaskEntranceOnNext(
                    container = container,
                ),
                onError = NewcomerRoomTaskEntranceOnError(this@BaseLiveRoomActivity,container,forceShow)
            )
        }
    }

    private fun observeNewcomerTaskProgressPush() {
        lifecycleScope.launch {
            NewcomerTaskEntranceCoordinator.progressPushEventFlow
                .collect(
                    NewcomerTaskProgressCollector(
                        activity = this@BaseLiveRoomActivity
                    )
                )
        }
    }

    internal fun renderNewcomerRoomTaskEntrance(
        taskEntranceContainer: RoomTaskEntranceContainerView,
        roomEntrance: TaskRoomEntrance?,
        forceShow: Boolean
    ) {
        // The click is reported even when jump_url is null or blank. In that case nothing is
        // opened.
        taskEntranceContainer.renderNewcomerTask(
            roomEntranceBean = roomEntrance,
            onEntranceClick = {
                NewcomerTaskReporter.reportEntryClick(this@BaseLiveRoomActivity, "business_hall")
                roomEntrance?.jump_url?.takeIf { it.isNotBlank() }?.let { jumpUrl ->
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        this@BaseLiveRoomActivity,
                        jumpUrl,
                        "business_hall"
                    )
                }
            },
            onEntranceShow = {
                reportNewcomerTaskEntryShowOncePerRoom()
            },
            forceShow = forceShow,
        )
    }

    internal fun showNewcomerTaskCompletionBubbleIfNeeded(
        event: NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent
    ) {
        // Only completed events with a non-blank task name queue a popup. Other events are
        // dropped.
        if (!event.isCompleted) return
        val taskName = event.taskName?.takeIf { it.isNotBlank() } ?: return
        TaskPopupManager.addMessage(
            TaskPopupBean(
                contentType = 10099,
                taskName = taskName,
                jumpUrl = event.jumpUrl
            )
        )
    }

    private fun getRoomTaskEntranceContainer(): RoomTaskEntranceContainerView? {
        return baseLiveContent?.findViewById(RoomResources.id.roomTaskEntranceContainerView)
    }

    private fun reportNewcomerTaskEntryShowOncePerRoom() {
        // Falls back to RoomData.roomIdV3 when roomId is not positive. With no positive id,
        // nothing is reported.
        val targetRoomId = roomId.takeIf { it > 0 }
            ?: RoomData.roomIdV3.takeIf { it > 0 }
            ?: return

        // The set's add returns false for an id already seen, so each room reports its show at
        // most once per activity.
        if (newcomerTaskEntryExposedRoomIds.add(targetRoomId)) {
            NewcomerTaskReporter.reportEntryShow(this, "business_hall")
        }
    }

    private fun initDurationGiftFloatingView() {
        binding.root.post {
            // Only this room type shows the floating view. Any other type hides it if present.
            if (RoomData.roomType == 2) {
                baseLiveContent?.ensureDurationGiftFloatingView()?.apply {
                    visibility = View.VISIBLE
                    // A missing extra or bundle counts as false.
                    initData(intent.extras?.getBoolean("floating_view") ?: false)
                    showByAction(taskAction)
                    setOnClickListener {
                        DurationGiftPanel(this@BaseLiveRoomActivity).showOption()
                    }
                }
            } else {
                baseLiveContent?.findViewById<DurationGiftStableView?>(RoomResources.id.durationGiftFloatingView)
                    ?.visibility = View.GONE
            }
        }

    }

    private fun dealWithNewFeaturePopup() {
        binding.root.post {
            lifecycleScope.launch {
                newFeaturePopup(this@BaseLiveRoomActivity)
            }
        }

    }

    open fun setRoomData(roomDetailJson: RoomDetailJson?) {
        // Runs first so mMemberCnt is current before the views below read the room detail. A null
        // room_info keeps the previous count.
        syncMemberCntFromRoomDetail(roomDetailJson)
        binding.liveRoomTopAreaView.setData(roomDetailJson, "join_room_v2")
        baseLiveContent?.setRoomData(roomDetailJson)
        updateRoomBg(roomDetailJson)
        // Runs after updateRoomBg so the choice between ivGameBg and liveBgView is applied last.
        setRoomTemplate()
    }

    private fun syncMemberCntFromRoomDetail(roomInfo: RoomDetailJson?) {
        roomInfo?.room_info?.let { roomInfoJson ->
            mMemberCnt = roomInfoJson.member_cnt.toInt()
        }
    }

    private fun setRoomTemplate() {
        if (RoomData.isGameTemplate) {
            ivGameBg?.isVisible = true
            if (RoomData.isLudoTemplate) {
                ivGameBg?.setImageResource(RoomResources.drawable.xlvs_hy_bg_room_game_ludo)
            } else {
                ivGameBg?.setImageResource(RoomResources.drawable.xlvs_hy_bg_room_game_bill)
            }
            liveBgView?.isVisible = false
        } else {
            // Clears the drawable so a hidden non-game room does not keep the game image.
            ivGameBg?.setImageDrawable(null)
            ivGameBg?.isGone = true
            liveBgView?.isVisible = true
        }
    }

    open fun initLive() {
        // Once exiting, none of the setup below runs.
        if (!isExit) {
            isEnableBack = true
            RoomInstance.getInstance().mFrom = mFrom
            RoomInstance.getInstance().showActivity = true
            baseLiveContent?.setEnableClick(isEnableClick = true)
            // Both tasks use the same handler queue, so the quick entry launch runs before the
            // first auto focus attempt.
            weakHandler.post {
                tryConsumeQuickEntryGameModeLaunch()
            }
            // View 树可能尚未就绪，tryConsumeAutoFocusInput 会自行延迟重试，避免一次命中失败后卡住
            weakHandler.post {
                tryConsumeAutoFocusInput(AUTO_FOCUS_INPUT_RETRY_COUNT)
            }
        }
    }

    /**
     * 在房间 UI 就绪后消费待执行的输入框自动点击。
     * 若当前不可点击/无焦点等则延迟重试，直到点击成功或重试耗尽。
     */
    private fun tryConsumeAutoFocusInput(retryLeft: Int) {
        // The two flags stop a second click after success, and stop any attempt when none is
        // pending.
        if (!pendingAutoFocusInput || autoFocusInputConsumed) return
        // 在 tryConsume 最外层统一拦截未就绪状态：剩余重试次数内每 300ms 重试一次
        if (!isInputUiReadyForTaskFocus()) {
            // With a start of 5, there are at most 6 attempts, the last about 1500 ms after the
            // first. After that the pending flag stays set and no further attempt is scheduled
            // here.
            if (retryLeft > 0) {
                weakHandler.postDelayed({ tryConsumeAutoFocusInput(retryLeft - 1) }, 300L)
            }
            return
        }
        // 尝试点击输入框；失败（View 未就绪等）则进入下一轮重试
        if (baseLiveContent?.performTaskAutoInputClick() == true) {
            // Both flags are set together so any retries already queued return at once.
            autoFocusInputConsumed = true
            pendingAutoFocusInput = false
            return
        }
        if (retryLeft > 0) {
            weakHandler.postDelayed({ tryConsumeAutoFocusInput(retryLeft - 1) }, 300L)
        }
    }

    private fun isInputUiReadyForTaskFocus(): Boolean {
        // Ready needs a live activity, clickable content and window focus. Any missing decor view
        // counts as not ready.
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) return false
        if (baseLiveContent?.isEnableClick != true) return false
        val decor = window?.decorView ?: return false
        return decor.hasWindowFocus()
    }


}
