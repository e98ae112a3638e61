package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.util.LongSparseArray
import android.util.SparseArray
import android.view.MotionEvent
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.GameFloatBallWeltEvent
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.biz.home.HomePageRecordHelper
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.home.dialog.HotTabBeginnerGuideSheet
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {

    private var activeRequestRefreshesFirstPage: Boolean = false
    internal var cachedRoomExposureTracker: CachedRoomEffectiveExposureTracker? = null
    private var collapsedByScroll = false
    private var hasDragged = false
    private var hasTriggeredCollapse = false
    private var userScrolledInCurrentRefresh = false

    private var optimizedFirstContentPendingGeneration: Long? = null
    private var pendingFirstNetworkCorrection: PendingFirstNetworkCorrection? = null
    private var pendingLoadMoreAfterCorrection = false
    private var pendingNetworkRecoveryCoveredByFirstPageRequest = false
    private var pendingNetworkRecoveryRefresh = false
    private val pendingOptimizedRoomResults: MutableList<PendingOptimizedRoomResult> = mutableListOf()

    private var showGameFloatBallRunnable : Runnable? = null
    private var touchDownY : Float = 0F
    private var touchSlop = 0f
    @Volatile
    internal var listRequestGeneration = 0L
    private var mLastMotionY = 0F

    companion object {
        private const val TAG = "BaseRoomListFragment"

        /**
         * This is companion state, so all instances of every subclass share it.
         */
        var currentShowKindId = 0
    }

    abstract val from: String

    private fun prepareFetchNewUserConfig() {
        yourLaunch2(observable = ApiServiceUtil.gHomePageApi.isVerNewUser(), onError = {
            handlerNewUserFailure(it)
        }) {
            handlerNewUserSuccess(it)
        }

    }

    private fun handlerNewUserFailure(it: Throwable?) {
        HyLog.d(TAG, "request interface failed, [/app/v1/is_ver_newuser] [${it?.message}]")
    }

    private fun handlerNewUserSuccess(it: JSONObject?) {
        // A null response or a missing field counts as not finished, so the guide sheet may still
        // show.
        val newUserDone = it?.optBoolean("finish_status") ?: false
        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (!newUserDone) { //如果新人任务没完成
            // The sheet is shown only for kind 100002, on tab 0, with an activity whose class name
            // contains "MainActivity".
            if (currentShowKindId == 100002 && HomePageRecordHelper.getCurrentShowMainActivityTabPosition() == 0
                && activity != null && activity.localClassName?.contains("MainActivity") == true) {
                if (!GiftPackManager.newbieGiftPackSheetIsShowing) { //没有正在显示新手弹窗
                    ActivityInstanceUtils.getCurrentActivity()?.let {
                        val mSheet = HotTabBeginnerGuideSheet(it)
                        // The sheet cannot be dismissed by back or an outside tap;
                        // MainPageDialogManager decides whether it actually appears.
                        mSheet.setCancelable(false)
                        MainPageDialogManager.tryShowDialog(
                            14,
                            mSheet)
                    }
                }
            }
        }
    }

    open fun isShowRecommendListWhenEmpty(): Boolean = true

    private fun parseRecommendRoomData() {
    }

    private fun performTouchListener(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                resetLastMoveY()
                hasTriggeredCollapse = false
                hasDragged = false
                touchDownY = event.rawY
                weakHandler.removeCallbacks(showGameFloatBallRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = event.rawY
                // 2147483647F marks "no baseline yet", so the first MOVE of each gesture becomes
                // the reference point for the collapse distance.
                if (mLastMotionY == 2147483647F) {
                    mLastMotionY = moveY
                }
                if (!hasDragged && Math.abs(moveY - touchDownY) > touchSlop) {
                    hasDragged = true
                    userScrolledInCurrentRefresh = true
                    weakHandler.removeCallbacks(showGameFloatBallRunnable)
                }
                if (hasDragged && !hasTriggeredCollapse) {
                    // The float ball collapses at most once per gesture, once the finger has moved
                    // more than 100 px from that first MOVE position.
                    if (Math.abs(moveY - mLastMotionY) > 100) {
                        EventBus.getDefault().post(GameFloatBallWeltEvent())
                        hasTriggeredCollapse = true
                        collapsedByScroll = true
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The ball is shown again 500 ms after release only if this gesture collapsed it;
                // a new DOWN or drag removes that pending show.
                if (collapsedByScroll) {
                    weakHandler.postDelayed(showGameFloatBallRunnable, 500)
                }
                hasTriggeredCollapse = false
                hasDragged = false
                collapsedByScroll = false
                resetLastMoveY()
            }
        }
        // Returning false leaves the event unconsumed, so the list still scrolls normally.
        return false
    }

    private fun resetLastMoveY() {
        mLastMotionY = 2147483647F
    }

    override fun onDestroy() {
        // Bumped before teardown, so any result tagged with the old generation no longer matches
        // listRequestGeneration.
        listRequestGeneration++
        super.onDestroy()
        pendingFirstNetworkCorrection = null
        pendingLoadMoreAfterCorrection = false
        activeRequestRefreshesFirstPage = false
        pendingNetworkRecoveryRefresh = false
        pendingNetworkRecoveryCoveredByFirstPageRequest = false
        pendingOptimizedRoomResults.clear()
        optimizedFirstContentPendingGeneration = null
        cancelFemaleMatchCardRequest()
        cancelFemaleMatchFindRequest()
        cancelFemaleMatchActionRequest()
        // Detaches the refresh listener so the layout no longer calls back into this fragment.
        view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)
            ?.setOnBHRefreshListener(null)
    }

    override fun onDestroyView() {
        clearOptimizedFirstContentVisibleCheck()
        cachedRoomExposureTracker?.release()
        // The tracker is recreated per view and released with it.
        cachedRoomExposureTracker = null
        super.onDestroyView()
    }

    // 房间条目按顺序从0开始重新编号
    private fun List<RoomListViewData>.withRoomIndexInListFromZero(): List<RoomListViewData> {
        // Only viewType 1 entries holding a RoomJson are numbered; the others pass through
        // unchanged. For example, [room, banner, room] gives indexes 0, none, 1.
        var roomIndexInList = 0L
        return this.map {
            if (it.viewType == 1) {
                val room = it.data
                if (room is RoomJson) {
                    roomIndexInList++
                    it.copy(data = room.copy(roomIndexInList = roomIndexInList - 1))
                } else it
            } else it
        }
    }

    private data class PendingFirstNetworkCorrection(
        val sessionToken: HomepageSessionToken,
        val roomListJson: RoomListJson,
        val card: HomeFemaleMatchCardJson?,
        val requestGeneration: Long
    )

    private data class PendingOptimizedRoomResult(
        val result: HomeHotRoomDataCacheHelper.Result,
        val direction: String,
        val requestGeneration: Long,
        val networkRefresh: Boolean
    )

    // 同一位置同一房间只上报一次曝光
    private class RoomExposureDeduper {
        private val positionRoomMap = SparseArray<LongSparseArray<Any>>()
        /**
         * A shared non-null value, because LongSparseArray.get returns null for an absent key.
         */
        private val marker = Any()

        /**
         * Returns true only the first time a (position, roomId) pair is seen. The same room at
         * another position counts as new.
         */
        fun shouldReport(position: Int, roomId: Long): Boolean {
            var array = positionRoomMap.get(position)
            if (array != null && array.get(roomId) != null) {
                return false
            }
            if (array == null) {
                array = LongSparseArray()
                positionRoomMap.put(position, array)
            }
            array.put(roomId, marker)
            return true
        }

        fun reset() {
            positionRoomMap.clear()
        }
    }

}
