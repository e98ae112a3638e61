package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Looper
import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomePageRecordHelper
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.home.event.HomeFollowHideNotStartedRoomEvent
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFemaleMatchCardViewHolder
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import rx.schedulers.Schedulers

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {

    internal lateinit var adapter: RoomAdapter

    internal var cachedRoomExposureTracker: CachedRoomEffectiveExposureTracker? = null

    private var kindId: Int? = null
    private var kindName: String? = null
    private var subKindId: Int? = null

    private var isNeedRefreshWhenResume = false
    private var mRefreshNextVisible = false

    @Volatile
    internal var listRequestGeneration = 0L

    private var optimizedFirstContentNeedsTopReset = false
    private var optimizedFirstContentPendingGeneration: Long? = null

    private val personalPageSize: Int

    private var personalPage = 1

    private var offlineList = arrayListOf<RoomJson>()

    @Deprecated("instead of [fetchRoomList()]")
    @Throws(JSONException::class)
    private fun fetchHotPersonalRoomList(direction: String) {
        if (isUpOrRefresh(direction)) {
            // An "up" or "refresh" request restarts paging from page 1.
            personalPage = 1
        }
        ApiServiceUtil.getGHomePageApi()
            .hotPersonalRoomList(personalPage, personalPageSize)
            .subscribeOn(Schedulers.io())?.mainThread()
            ?.compose(this.bindUntilEvent())
            ?.subscribe({
                view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                    ?.apply {
                        if (isUpOrRefresh(direction)) {
                            val list = arrayListOf<RoomListViewData>()
                            it?.rooms?.forEach { item ->
                                list.add(RoomListViewData(1, item))
                            }
                            // Drops RoomJson rows with dataType 1 that are not live_on 1. Rows
                            // whose data is not a RoomJson are kept.
                            list.filter { item ->
                                (item.data as? RoomJson)?.let { json ->
                                    !(json.dataType == 1 && json.live_on != 1)
                                } ?: true
                            }.apply {
                                adapter.setData(this)
                            }
                            this@BottomTabRoomSubBaseListFragment.view
                                ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                ?.finishRefresh()
                            checkEmpty()
                        } else {
                            val list = filterDuplicated(it?.rooms)

                            adapter.addData(list.map { RoomListViewData(1, it) })
                            // For example, 40 rows already shown with a server total of 60 gives
                            // hasMore true, and the page advances. Rows dropped as duplicates are
                            // not counted, so the adapter size can stay below the total.
                            hasMore = (adapter.data?.size
                                ?: 0) < (it?.total ?: 0)
                            if (hasMore) {
                                personalPage++
                                this@BottomTabRoomSubBaseListFragment.view
                                    ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                    ?.finishLoadMore()
                            } else {
                                this@BottomTabRoomSubBaseListFragment.view
                                    ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                                this@BottomTabRoomSubBaseListFragment.view
                                    ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                    ?.showNoMoreDataDrawableLeft()
                            }
                            checkEmpty()
                        }
                        // The parent host is told of success only while this tab is visible to the
                        // user.
                        if (userVisibleHint) {
                            (parentFragment as? RoomTopTabContentHost)?.notifyLoadRoomDataSuccess()
                        }
                    }
            }, {
                ToastUtil.showShort(it)
                view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                    ?.apply {
                        if (isUpOrRefresh(direction)) {
                            finishRefresh()
                        } else {
                            finishLoadMore()
                        }
                        showError()
                    }
            })
    }

    private fun isUpOrRefresh(direction: String?): Boolean =
        direction == "up" || direction == "refresh"

    private fun filterDuplicated(list: ArrayList<RoomJson>?): List<RoomJson> {
        // Compares with equals against the data of every row already in the adapter. A null list
        // yields an empty result.
        return list?.filter { item ->
            adapter.data.none {
                it.data == item
            }
        } ?: arrayListOf()
    }

    fun checkEmpty() {
        val list = adapter.data as? ArrayList

        // For this kind the empty view is always hidden, even when there are no rows; only the
        // resolution step differs.
        if (kindId == 100008) {
            getEmptyView()?.hideEmpty()
            if (!list.isNullOrEmpty()) {
                scheduleRoomInitialContentResolutionIfNeeded()
            } else {
                markRoomInitialContentResolved()
            }
        } else if (list != null && list.isEmpty()) {
            // The pending first-content state is cleared before showing the empty view, so a
            // visible check scheduled earlier cannot act on this empty result.
            clearOptimizedFirstContentVisibleCheck()
            optimizedFirstContentPendingGeneration = null
            optimizedFirstContentNeedsTopReset = false
            getEmptyView()?.showEmpty(
                context?.getString(R.string.xlvs_hy_empty_tip_home_tab),
                R.drawable.xlvs_hy_ic_empty_no_data
            )
            getEmptyView()?.setGravityTop(100f)
            getEmptyView()?.setLightStatusBar(false)
            markRoomInitialContentResolved()
        } else if (list?.firstOrNull { it.viewType == 4 } != null
            && list.none { it.viewType == 1 }
        ) {
            //关注空视图
            getEmptyView()?.showEmpty(
                context?.getString(
                    R.string.home_page_follow_my_follow_room_empty
                ), R.drawable.xlvs_hy_ic_empty_no_data_contact
            )
            getEmptyView()?.setGravityTop(280f)
            getEmptyView()?.setLightStatusBar(false)
            markRoomInitialContentResolved()
        } else {
            // Hiding the empty view is deferred only while the pending generation matches the
            // current request generation; a pending value from an older request falls through and
            // hides it at once.
            if (optimizedFirstContentPendingGeneration != null
                && optimizedFirstContentPendingGeneration == listRequestGeneration
            ) {
                scheduleOptimizedFirstContentVisibleCheckIfNeeded()
                return
            }
            getEmptyView()?.hideEmpty()
            scheduleRoomInitialContentResolutionIfNeeded()
        }
    }

    fun showError() {
        // The error view appears only with no rows and no header views; otherwise the current
        // content stays on screen.
        if (adapter.data?.isEmpty() == true && adapter.headViewCount <= 0) {
            clearOptimizedFirstContentVisibleCheck()
            optimizedFirstContentPendingGeneration = null
            optimizedFirstContentNeedsTopReset = false
            getEmptyView()?.showError()
            markRoomInitialContentResolved()
        }
    }

    override fun isNeedLec(): View? =
        view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)

    override fun onPause() {
        super.onPause()
        HomeFemaleMatchCardViewHolder.stopPlayingIfAny()
        cachedRoomExposureTracker?.cancelCandidates()
        HyLog.d("ReportHelper", "onPause:$kindName")
    }

    override fun onResume() {
        super.onResume()
        HyLog.d("ReportHelper", "onResume:$kindName")
        if (isNeedRefreshWhenResume) {
            onRefresh("refresh")
        }
        tryConsumePendingNetworkRecoveryRefresh()
        scheduleColdStartHomepageExposureCheckIfAwaiting()
        retryRoomInitialContentResolution()
        cachedRoomExposureTracker?.requestReevaluation()
    }

    fun setRefreshNextVisible(enableFresh: Boolean) {
        mRefreshNextVisible = enableFresh
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFollowHideNotStartedRoomEvent(
        event: HomeFollowHideNotStartedRoomEvent
    ) {
        HomePageRecordHelper.setRecordFollowHideBarHasBeenClicked(true)
        adapter.clearNotStartedOpenBar()
        // Offline rooms are appended as type 1 rows. Nothing is added if the data is not an
        // ArrayList, but the open bar has already been cleared.
        val data = adapter.data as? ArrayList<RoomListViewData> ?: return
        if (offlineList.size > 0) {
            offlineList.forEach { item ->
                data.add(RoomListViewData(1, item))
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 记录快速入口数量后准备拉取新用户配置；请求失败时延迟 1.5 秒并在主线程空闲时再准备。
     */
    private fun tryShowBeginnerGuildIfNeed() {
        // Only kind 100002 makes this request.
        if (kindId != 100002) {
            return
        }
        yourLaunch2(
            observable = ApiServiceUtil.getGHomePageApi()
                .getHomePageRoomList("", "up", 2, 100002, subKindId),
            onError = {
                weakHandler.postDelayed({
                    // Returning false removes this idle handler after one run, so the config is
                    // prepared once per failure, after the 1.5 second delay and once the main
                    // queue is idle.
                    Looper.myQueue().addIdleHandler {
                        prepareFetchNewUserConfig()
                        false
                    }
                }, 1500)
            },
            onSuccess = {
                HomePageRecordHelper.setRecordQuickEnterRoomSize(
                    it?.quick_template_list?.size ?: 5
                )
                prepareFetchNewUserConfig()
            })
    }
}
