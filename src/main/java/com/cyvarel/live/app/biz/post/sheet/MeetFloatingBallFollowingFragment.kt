/*
 * Shows the following tab of a bottom sheet as a pull-to-refresh list. Its adapter reads online,
 * offline and recommended rooms from a shared view model's current UI state. The view model comes
 * from an owner that the bottom sheet resolves, so setup is retried on view creation, on resume,
 * when the tab becomes visible and on each gesture, until that owner exists. Each emitted state
 * updates the adapter, settles the layout's spinners, handles a new error once by its token, and
 * checks recommend exposure.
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
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.util.log.HyLog

/**
 * Follow page fragment for MeetFloatingBallBottomSheet.
 */
class MeetFloatingBallFollowingFragment : MeetFloatingBallBaseListFragment(), MeetFloatingBallTabVisibleListener {
	/**
	 * Returned by getTabIndex and passed to the bottom sheet when recommend items become visible.
	 */
	private val tabIndex: Int = 2

	private var refreshLayout: BaseSmartRefreshLoadLayout? = null
	private var adapter: MeetFloatingBallHybridListAdapter? = null
	private var viewModel: MeetFloatingBallFollowingViewModel? = null
	/**
	 * Guards against attaching a second observer to uiState; bindViewModel sets it.
	 */
	private var observerBound = false
	/**
	 * Token of the last error handled, so a state emitted again does not finish the layout twice.
	 */
	private var lastErrorToken = 0L
	/**
	 * Time of the last accepted refresh, in elapsedRealtime milliseconds.
	 */
	private var lastRefreshAt = 0L

	override fun layoutResId(): Int {
		return R.layout.layout_meet_floating_ball_bottom_sheet_following
	}

	override fun createAdapter(): androidx.recyclerview.widget.RecyclerView.Adapter<*> {
		val config = MeetFloatingBallHybridListAdapter.Config(
			sourceTag = "following",
			recommendTitle = R.string.str_recommend_with_colon.getToLocalString(),
			recommendMaxCount = 2,
			followingMode = true,
			fromMain = "entertainment_page_follow",
			fromRecommend = "entertainment_page_follow_recommend"
		)
		// Reads the latest state on every call, so the adapter picks up new lists after refresh().
		// With no view model or no state yet, both lists are empty. The main list puts online
		// rooms before offline ones.
		val provider = object : MeetFloatingBallHybridListAdapter.DataProvider {
			override fun mainItems(): List<MeetFloatingBallRoomItem> {
				val state = viewModel?.uiState?.value
				val online = state?.onlineItems ?: emptyList()
				val offline = state?.offlineItems ?: emptyList()
				return online + offline
			}

			override fun recommendItems(): List<MeetFloatingBallRoomItem> {
				return viewModel?.uiState?.value?.recommendItems ?: emptyList()
			}
		}

		return MeetFloatingBallHybridListAdapter(
			config,
			provider,
			{ expanded -> viewModel?.setExpanded(expanded) },
			{ MeetFloatingBallBottomSheet.notifyRecommendVisible(tabIndex) }
		).also { adapter = it }
	}

	/**
	 * The listener needs refreshLayout, so the layout is set up first. The flag is reset so the
	 * new view gets its own observer. tryInitViewModel binds only when it creates the view model,
	 * so bindViewModel also runs here for a view model that already exists.
	 */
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

	override fun getTabIndex(): Int {
		return tabIndex
	}

	override fun onTabVisible() {
		tryInitViewModel()
		viewModel?.loadIfNeeded(activity)
		tryReportRecommendExposure()
	}

	private fun setupRefreshLayout(view: View) {
		val layout = view.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
		refreshLayout = layout
		// createAdapter also stores the adapter; the safe cast yields null for any other adapter
		// type.
		val hybridAdapter = createAdapter() as? MeetFloatingBallHybridListAdapter
		adapter = hybridAdapter
		layout.setAdapter(hybridAdapter)
		layout.setEnableRefresh(true)
		layout.setEnableLoadMore(true)
	}

	private fun setupRefreshListener() {
		val layout = refreshLayout ?: return
		layout.setOnBHRefreshListener(object : OnBHRefreshListener {
			override fun onRefresh() {
				handleRefresh(layout)
			}

			override fun onLoadMore() {
				handleLoadMore(layout)
			}
		})
	}

	/**
	 * Returns true when a view model is available. On first creation it also binds the observer.
	 */
	private fun tryInitViewModel(): Boolean {
		if (viewModel != null) {
			return true
		}
		val storeOwner = MeetFloatingBallBottomSheet.resolveViewModelStoreOwner()
		if (storeOwner != null) {
			val provider = ViewModelProvider(storeOwner)
			viewModel = provider.get(MeetFloatingBallFollowingViewModel::class.java)
			bindViewModel()
			return true
		}
		HyLog.w("MeetFloatingBallFollowing", "ViewModel owner not ready, skip init", true)
		return false
	}

	private fun bindViewModel() {
		if (observerBound) {
			return
		}
		observerBound = true
		// Observing with viewLifecycleOwner drops the observer when the view is destroyed.
		viewModel?.uiState?.observe(viewLifecycleOwner) { state ->
			adapter?.setExpanded(state.isExpanded, refresh = false)
			adapter?.setInitialLoading(state.isInitialLoading)
			adapter?.refresh()
			updateRefreshLayout(state)
			handleError(state)
			tryReportRecommendExposure()
		}
	}

	private fun handleRefresh(layout: BaseSmartRefreshLoadLayout) {
		if (!tryInitViewModel()) {
			layout.finishRefresh()
			return
		}
		val state = viewModel?.uiState?.value
		// While a load is running, the spinner is closed at once instead of starting a second
		// request.
		if (state?.isRefreshing == true || state?.isLoadingMore == true) {
			layout.finishRefresh()
			return
		}
		if (isRefreshDebounced()) {
			layout.finishRefresh()
			return
		}
		viewModel?.refresh(activity)
	}

	private fun handleLoadMore(layout: BaseSmartRefreshLoadLayout) {
		if (!tryInitViewModel()) {
			layout.finishLoadMoreWithError()
			return
		}
		val state = viewModel?.uiState?.value
		if (state?.isRefreshing == true || state?.isLoadingMore == true) {
			layout.finishLoadMore()
			return
		}
		// A null state skips this check and falls through to loadMore.
		if (state?.hasMore == false) {
			layout.finishLoadMoreWithNoMoreData()
			layout.showNoMoreDataDrawableLeft()
			return
		}
		viewModel?.loadMore(activity)
	}

	private fun updateRefreshLayout(state: MeetFloatingBallFollowingViewModel.UiState) {
		val layout = refreshLayout ?: return
		layout.setEnableLoadMore(state.hasMore)
		// Indicators are finished only once their load has stopped, so a running load keeps its
		// spinner.
		if (!state.isRefreshing) {
			layout.finishRefresh()
		}
		if (!state.isLoadingMore) {
			if (state.hasMore) {
				layout.finishLoadMore()
			} else {
				layout.finishLoadMoreWithNoMoreData()
				layout.showNoMoreDataDrawableLeft()
			}
		}
	}

	private fun handleError(state: MeetFloatingBallFollowingViewModel.UiState) {
		val error = state.error ?: return
		if (error.token == lastErrorToken) {
			return
		}
		lastErrorToken = error.token
		val layout = refreshLayout
		if (error.stage == MeetFloatingBallFollowingViewModel.LoadStage.REFRESH) {
			layout?.finishRefresh()
		} else {
			layout?.finishLoadMoreWithError()
		}
		viewModel?.consumeError(error.token)
	}

	private fun isRefreshDebounced(): Boolean {
		val now = SystemClock.elapsedRealtime()
		// With a refresh accepted at 10000 ms, one at 10300 is rejected (300 < 500) and leaves
		// lastRefreshAt unchanged, while one at 10500 is accepted.
		if (now - lastRefreshAt < 500L) {
			return true
		}
		lastRefreshAt = now
		return false
	}

	private fun tryReportRecommendExposure() {
		val recyclerView = refreshLayout?.recyclerView ?: return
		// Posting runs the visibility check after the current layout pass, once refresh() has
		// rebound the rows.
		recyclerView.post {
			adapter?.reportRecommendIfVisible(recyclerView)
		}
	}
}
