/*
 * Shows one bottom-sheet tab's refreshable, paged room list, backed by a ViewModel taken from the
 * sheet's store owner, which may not be ready yet. So onViewCreated, onResume, onTabVisible,
 * refreshData and both pull handlers each retry tryInitViewModel, and binding the LiveData
 * observer follows its first success. Each emitted state re-renders the adapter, syncs the refresh
 * and load-more indicators, handles a new error once by its token, and posts a recommend-exposure
 * check. Pull requests are dropped while a load runs, and refreshes within 500 ms of the last
 * accepted one are dropped.
 */
package com.cyvarel.live.app.biz.post.sheet

import com.cyvarel.live.app.R
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.util.log.HyLog

class MeetFloatingBallFriendsPlayingFragment : MeetFloatingBallBaseListFragment(),
    MeetFloatingBallTabVisibleListener {
    override fun layoutResId(): Int = R.layout.biz_post_layout_meet_floating_ball_list_page

    /**
     * Fixed at 0; returned by getTabIndex and passed to the sheet when recommend items become
     * visible.
     */
    private val tabIndex: Int = 0

    override fun getTabIndex(): Int = tabIndex

    private var viewModel: com.cyvarel.live.app.biz.post.sheet.MeetFloatingBallFriendsPlayingViewModel? = null
    private var adapter: MeetFloatingBallHybridListAdapter? = null
    private var refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout? = null
    /**
     * Token of the last error acted on; handleError skips a state whose error has the same token,
     * so a re-emitted state does not finish the layout again.
     */
    private var lastErrorToken: Long = 0L
    /**
     * Time of the last accepted pull-to-refresh, in elapsedRealtime milliseconds; only
     * isRefreshDebounced reads and writes it.
     */
    private var lastRefreshAt: Long = 0L
    /**
     * Set per view: reset in onViewCreated and set by bindViewModel so one view gets one observer.
     */
    private var observerBound = false

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val cfg = MeetFloatingBallHybridListAdapter.Config(
            sourceTag = "friends_playing",
            fromMain = "entertainment_page_friend",
            fromRecommend = "entertainment_page_friend_recommend"
        )

        // Reads the current state on every call rather than copying lists, so adapter.refresh()
        // always sees the latest items; both lists are empty while the ViewModel is missing.
        val provider = object : MeetFloatingBallHybridListAdapter.DataProvider {
            override fun mainItems(): List<MeetFloatingBallRoomItem> =
                viewModel?.uiState?.value?.items ?: emptyList()

            override fun recommendItems(): List<MeetFloatingBallRoomItem> =
                viewModel?.uiState?.value?.recommendItems ?: emptyList()
        }

        val createdAdapter = MeetFloatingBallHybridListAdapter(
            config = cfg,
            dataProvider = provider,
            onRecommendVisible = { MeetFloatingBallBottomSheet.notifyRecommendVisible(tabIndex) },
        )
        adapter = createdAdapter
        return createdAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel can outlive the view, so the new view needs a new observer on its own
        // viewLifecycleOwner.
        observerBound = false
        setupRefreshLayout(view)
        setupRefreshListener()
        // If the ViewModel survives from an earlier view, tryInitViewModel returns early without
        // binding, so this call binds the observer for this view.
        if (tryInitViewModel()) bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        // 如果 ViewModel 还没初始化，这里补一次触发，确保列表能拉取数据
        tryInitViewModel()
        viewModel?.loadIfNeeded(activity)
    }

    override fun onTabVisible() {
        tryInitViewModel()
        viewModel?.loadIfNeeded(activity)
        tryReportRecommendExposure()
    }

    /**
     * 供宿主刷新数据（刷新子 tab 的统一入口）
     *
     * 说明：
     * - 该方法不做业务拼装，只负责把刷新动作触发到当前 Tab。
     */
    fun refreshData() {
        tryInitViewModel()
        viewModel?.refresh(activity)
    }

    /**
     * 尝试初始化 ViewModel（依赖宿主 owner 就绪）。
     */
    private fun tryInitViewModel(): Boolean {
        if (viewModel != null) return true
        // owner 尚未就绪时跳过，之后的调用会再次尝试初始化
        val owner = MeetFloatingBallBottomSheet.resolveViewModelStoreOwner()
        if (owner == null) {
            HyLog.w("MeetFloatingBallFriendsPlaying", "ViewModel owner not ready, skip init", true)
            return false
        }
        // ViewModelProvider returns the same instance for the same owner and class, so the state
        // survives this fragment's view being recreated.
        viewModel = ViewModelProvider(owner).get(MeetFloatingBallFriendsPlayingViewModel::class.java)
        bindViewModel()
        return true
    }

    private fun setupRefreshLayout(view: View) {
        val refresh = view.findViewById<com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
        refreshLayout = refresh

        // createAdapter already stores the adapter; the safe cast leaves null if the type differs,
        // and the layout then gets null.
        val listAdapter = createAdapter() as? MeetFloatingBallHybridListAdapter
        adapter = listAdapter
        refresh.setAdapter(listAdapter)
        refresh.setEnableRefresh(true)
        refresh.setEnableLoadMore(true)
    }

    private fun setupRefreshListener() {
        val currentRefreshLayout = refreshLayout ?: return
        currentRefreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                handleRefresh(currentRefreshLayout)
            }

            override fun onLoadMore() {
                handleLoadMore(currentRefreshLayout)
            }
        })
    }

    private fun handleRefresh(refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout) {
        // Every early return finishes the indicator so the pull spinner does not stay shown.
        if (!tryInitViewModel()) {
            refreshLayout.finishRefresh()
            return
        }
        val state = viewModel?.uiState?.value
        if (state?.isRefreshing == true || state?.isLoadingMore == true) {
            refreshLayout.finishRefresh()
            return
        }
        // A rejected call does not move lastRefreshAt: accepted at 1000, rejected at 1300 (300 <
        // 500), accepted at 1600 (600 ≥ 500).
        if (isRefreshDebounced()) {
            refreshLayout.finishRefresh()
            return
        }
        viewModel?.refresh(activity)
    }

    private fun handleLoadMore(refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout) {
        if (!tryInitViewModel()) {
            refreshLayout.finishLoadMoreWithError()
            return
        }
        val state = viewModel?.uiState?.value
        if (state?.isRefreshing == true || state?.isLoadingMore == true) {
            refreshLayout.finishLoadMore()
            return
        }
        // Only an explicit false stops here; a null state still reaches loadMore.
        if (state?.hasMore == false) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            refreshLayout.showNoMoreDataDrawableLeft()
            return
        }
        viewModel?.loadMore(activity)
    }

    private fun bindViewModel() {
        // The observer is tied to viewLifecycleOwner, so this must run after the view exists and
        // only once per view.
        if (observerBound) return
        observerBound = true
        viewModel?.uiState?.observe(viewLifecycleOwner) { state ->
            adapter?.setInitialLoading(state.isInitialLoading)
            adapter?.refresh()
            updateRefreshLayout(state)
            handleError(state)
            tryReportRecommendExposure()
        }
    }

    private fun updateRefreshLayout(
        state: com.cyvarel.live.app.biz.post.sheet.MeetFloatingBallFriendsPlayingViewModel.UiState
    ) {
        val refreshLayout = refreshLayout ?: return
        // Load-more is switched off whenever the state reports no more pages, matching the
        // no-more-data footer below.
        refreshLayout.setEnableLoadMore(state.hasMore)
        if (!state.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        if (!state.isLoadingMore) {
            if (state.hasMore) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
                refreshLayout.showNoMoreDataDrawableLeft()
            }
        }
    }

    private fun handleError(
        state: com.cyvarel.live.app.biz.post.sheet.MeetFloatingBallFriendsPlayingViewModel.UiState
    ) {
        val error = state.error ?: return
        if (error.token == lastErrorToken) return
        lastErrorToken = error.token
        // Only the REFRESH stage finishes the refresh; every other stage is treated as a failed
        // load-more.
        if (error.stage == MeetFloatingBallFriendsPlayingViewModel.LoadStage.REFRESH) {
            refreshLayout?.finishRefresh()
        } else {
            refreshLayout?.finishLoadMoreWithError()
        }
        // Tells the ViewModel this token was handled, passing the token so only that error is
        // cleared.
        viewModel?.consumeError(error.token)
    }

    private fun isRefreshDebounced(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastRefreshAt < 500L) return true
        lastRefreshAt = now
        return false
    }

    private fun tryReportRecommendExposure() {
        val recyclerView = refreshLayout?.recyclerView ?: return
        // Posted so the visibility check runs in a later message on the view's thread, after the
        // current adapter refresh call has returned.
        recyclerView.post {
            adapter?.reportRecommendIfVisible(recyclerView)
        }
    }
}
