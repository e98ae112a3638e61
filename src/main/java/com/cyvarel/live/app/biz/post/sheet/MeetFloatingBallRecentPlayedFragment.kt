/*
 * Shows the recent-played tab of the floating-ball bottom sheet as a pull-to-refresh list. Its
 * hybrid adapter reads the main and recommended rooms straight from a shared ViewModel's current
 * UI state. The ViewModel comes from the bottom sheet's store owner, which may not be ready yet,
 * so getting it is retried on view creation, resume, tab visibility and refresh. Once bound, one
 * observer redraws the adapter, closes the refresh spinner, consumes errors and rechecks recommend
 * exposure on every state change.
 */
package com.cyvarel.live.app.biz.post.sheet

import com.cyvarel.live.app.R
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.util.log.HyLog

class MeetFloatingBallRecentPlayedFragment : MeetFloatingBallBaseListFragment(),
    MeetFloatingBallTabVisibleListener {
    private var refreshLayout: BaseSmartRefreshLoadLayout? = null
    private var adapter: MeetFloatingBallHybridListAdapter? = null
    private var viewModel: MeetFloatingBallRecentPlayedViewModel? = null
    /**
     * Keeps the uiState observer from being attached twice, since both onViewCreated and
     * tryInitViewModel can call bindViewModel; onViewCreated resets it so each new view lifecycle
     * gets its own observer.
     */
    private var observerBound = false
    /**
     * Token of the last error already handled, so a re-emitted state carrying the same error is
     * not consumed again.
     */
    private var lastErrorToken = 0L
    private var lastRefreshAt: Long = 0L
    private val tabIndex: Int = 1

    override fun getTabIndex(): Int = tabIndex

    override fun layoutResId(): Int = R.layout.meet_floating_ball_recent_played_layout

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val config = MeetFloatingBallHybridListAdapter.Config(
            sourceTag = "recent_played",
            showBadgeInMainList = false,
            showRecentTime = true,
            fromMain = "entertainment_page_footprint",
            fromRecommend = "entertainment_page_footprint_recommend"
        )
        val provider = object : MeetFloatingBallHybridListAdapter.DataProvider {
            // Both lists are read from the latest state on every call, so adapter.refresh() after
            // a state change sees the new items; before the ViewModel exists both are empty.
            override fun mainItems(): List<MeetFloatingBallRoomItem> = viewModel?.uiState?.value?.items ?: emptyList()
            override fun recommendItems(): List<MeetFloatingBallRoomItem> = viewModel?.uiState?.value?.recommendItems ?: emptyList()
        }
        return MeetFloatingBallHybridListAdapter(
            config = config,
            dataProvider = provider,
            onRecommendVisible = {
                MeetFloatingBallBottomSheet.notifyRecommendVisible(getTabIndex())
            }
        ).also { adapter = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRefreshLayout(view)
        setupRefreshListener()
        observerBound = false
        if (tryInitViewModel()) bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        tryInitViewModel()
        viewModel?.loadIfNeeded(activity)
    }

    override fun onTabVisible() {
        tryInitViewModel()
        viewModel?.loadIfNeeded(activity)
        tryReportRecommendExposure()
    }

    private fun setupRefreshLayout(view: View) {
        refreshLayout = view.findViewById<BaseSmartRefreshLoadLayout>(R.id.recent_played_refresh_layout).apply {
            // createAdapter has already stored the adapter through also; the safe cast gives null
            // if the type differs.
            val created = createAdapter() as? MeetFloatingBallHybridListAdapter
            this@MeetFloatingBallRecentPlayedFragment.adapter = created
            setAdapter(created)
            setEnableRefresh(true)
            // With load-more off, the onLoadMore handler below only closes the footer as having no
            // more data.
            setEnableLoadMore(false)
        }
    }

    private fun setupRefreshListener() {
        val layout = refreshLayout ?: return
        layout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                handleRefresh(layout)
            }

            override fun onLoadMore() {
                layout.finishLoadMoreWithNoMoreData()
                layout.showNoMoreDataDrawableLeft()
            }
        })
    }

    private fun tryInitViewModel(): Boolean {
        if (viewModel != null) return true
        val owner = MeetFloatingBallBottomSheet.resolveViewModelStoreOwner()
        if (owner != null) {
            // Binding right here means that when onResume or onTabVisible first obtains the
            // ViewModel, the observer still gets attached.
            viewModel = ViewModelProvider(owner)[MeetFloatingBallRecentPlayedViewModel::class.java]
            bindViewModel()
            return true
        }
        HyLog.w("MeetFloatingBallRecentPlayed", "ViewModel owner not ready, skip init", true)
        return false
    }

    private fun bindViewModel() {
        if (observerBound) return
        observerBound = true
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel?.uiState?.observe(viewLifecycleOwner) { state ->
            adapter?.setInitialLoading(state.isInitialLoading)
            adapter?.refresh()
            updateRefreshLayout(state)
            handleError(state)
            tryReportRecommendExposure()
        }
    }

    private fun handleRefresh(refreshLayout: BaseSmartRefreshLoadLayout) {
        if (!tryInitViewModel()) {
            refreshLayout.finishRefresh()
            return
        }
        val state = viewModel?.uiState?.value
        // Only the spinner is closed while a refresh or load-more is already running, so no second
        // request starts.
        if (state?.isRefreshing == true || state?.isLoadingMore == true) {
            refreshLayout.finishRefresh()
            return
        }
        if (isRefreshDebounced()) {
            refreshLayout.finishRefresh()
            return
        }
        // The spinner is closed later, once a state arrives with isRefreshing false or an error is
        // handled.
        viewModel?.refresh(activity)
    }

    private fun updateRefreshLayout(state: MeetFloatingBallRecentPlayedViewModel.UiState) {
        val layout = refreshLayout ?: return
        if (!state.isRefreshing) {
            layout.finishRefresh()
        }
    }

    private fun handleError(state: MeetFloatingBallRecentPlayedViewModel.UiState) {
        val error = state.error ?: return
        if (error.token == lastErrorToken) return
        lastErrorToken = error.token
        refreshLayout?.finishRefresh()
        // Passes the token back so the ViewModel can clear that error from its state.
        viewModel?.consumeError(error.token)
    }

    // Ignores refresh requests arriving within 500 ms of the last accepted one.
    private fun isRefreshDebounced(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // For example, a refresh at 10,000 ms is accepted. One at 10,300 ms is ignored, because
        // 300 is below 500, and lastRefreshAt stays at 10,000. One at 10,600 ms is accepted.
        return if (now - lastRefreshAt < 500) {
            true
        } else {
            lastRefreshAt = now
            false
        }
    }

    private fun tryReportRecommendExposure() {
        val layout = refreshLayout ?: return
        val rv = layout.recyclerView ?: return
        // Posting defers the check until after the pending layout pass, so visibility is measured
        // on laid-out rows.
        rv.post {
            adapter?.reportRecommendIfVisible(rv)
        }
    }
}
