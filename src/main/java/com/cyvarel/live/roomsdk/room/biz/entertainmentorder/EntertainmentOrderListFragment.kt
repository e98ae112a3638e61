/*
 * Shows one service's page of hosts as a pull-to-refresh, load-more list, taking its state from a
 * ViewModel shared with the parent fragment and sending every user action back to that parent.
 * onViewCreated sets up the refresh layout and RecyclerView, then collects page state while
 * STARTED and the gender filter while RESUMED. Each state goes through render, which switches the
 * empty view and load-more flags and submits the items. applyRenderResult runs after the diff is
 * applied and, one pre-draw later, finishes the refresh and load-more animations and may request
 * the next page. renderVersion and a binding identity check drop callbacks from superseded renders
 * or destroyed views.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfFragmentEntertainmentOrderListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EntertainmentOrderListFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so posted and deferred callbacks must
     * re-check it before touching views.
     */
    private var binding: WfFragmentEntertainmentOrderListBinding? = null
    /**
     * Null until the first gender emission, then the gender used for every refresh, retry and
     * load-more request.
     */
    private var currentGender: EntertainmentOrderGender? = null
    /**
     * Set by a pull-to-refresh and consumed by the first settled render afterwards; pause and view
     * destruction clear it so an old refresh cannot jump the list later.
     */
    private var pendingScrollToTop = false
    /**
     * Incremented on each render; deferred callbacks capture their value and do nothing once a
     * newer render has started.
     */
    private var renderVersion = 0
    private var refreshGender: EntertainmentOrderGender? = null

    // 与父 Fragment 共享的 ViewModel。
    private val sharedViewModel: EntertainmentOrderViewModel by lazy {
        // requireParentFragment throws unless this fragment is hosted as a child fragment.
        ViewModelProvider(requireParentFragment()).get(EntertainmentOrderViewModel::class.java)
    }

    private val serviceId: Long by lazy {
        // requireArguments throws when the fragment was not given arguments, for example when it
        // was not built through newInstance.
        requireArguments().getLong(ARG_SERVICE_ID)
    }

    /**
     * Lives as long as the fragment, not the view, and is reattached to each new RecyclerView;
     * every click is a no-op when the parent is not an EntertainmentOrderFragment.
     */
    private val hostAdapter: EntertainmentOrderHostAdapter by lazy {
        EntertainmentOrderHostAdapter(
            serviceId,
            { host -> parentOrderFragment()?.onHostClick(host) },
            { host -> parentOrderFragment()?.onAvatarClick(host) },
            { host -> parentOrderFragment()?.onProfileClick(host) },
            { host -> parentOrderFragment()?.onStatusClick(host) },
            { host -> parentOrderFragment()?.onVoicePreviewClick(host) },
            { host -> parentOrderFragment()?.onMoreClick(host) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = WfFragmentEntertainmentOrderListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        binding?.emptyView?.setOnRefreshClick {
            // Retry asks for the first page again (true) with the gender currently applied.
            parentOrderFragment()?.requestPage(serviceId, currentGender, true)
        }
        collectPageState()
    }

    /**
     * Stops any playing voice preview and drops a pending scroll while the page is not in front.
     */
    override fun onPause() {
        pendingScrollToTop = false
        stopVoicePreviews()
        super.onPause()
    }

    internal fun stopVoicePreviews() {
        val recyclerView = binding?.rvHosts ?: return
        hostAdapter.stopVoicePreviews(recyclerView)
    }

    override fun onDestroyView() {
        pendingScrollToTop = false
        stopVoicePreviews()
        // The long-lived adapter is unhooked from the old RecyclerView before the binding is
        // dropped.
        binding?.rvHosts?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupList() {
        binding?.wivRefreshHeader?.let {
            WfGlide.load(it, RoomResources.drawable.xlvs_hy_smart_refresh_anim)
        }
        // The binding root is the smart refresh layout itself.
        val smartRefresh = binding?.root ?: return
        smartRefresh.setEnableFooterFollowWhenNoMoreData(true)
        (smartRefresh.refreshFooter as? ClassicsFooter)?.setFinishDuration(0)
        smartRefresh.setEnableScrollContentWhenLoaded(false)
        smartRefresh.setOnMultiListener(object : SimpleMultiListener() {})
        smartRefresh.setScrollBoundaryDecider(object : SimpleBoundaryDecider() {
            // Load-more may start only while the list is shown, no diff is pending and the list
            // cannot scroll further down, so the empty, loading and error states never trigger it.
            override fun canLoadMore(content: View): Boolean {
                val recyclerView = binding?.rvHosts ?: return false
                return recyclerView.visibility == View.VISIBLE &&
                    !recyclerView.hasPendingAdapterUpdates() &&
                    !recyclerView.canScrollVertically(1)
            }
        })
        val parentOrderFragment = parentOrderFragment()
        if (parentOrderFragment?.needsHomeBottomSpacing() == true) {
            // Lifts the footer by 80dp when the parent asks for home bottom spacing.
            smartRefresh.refreshFooter?.view?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = dp(HOME_BOTTOM_SPACE_DP)
            }
        }
        smartRefresh.setOnRefreshListener {
            // Marks that the next settled render should scroll to the top and expand the header.
            pendingScrollToTop = true
            refreshGender = currentGender
            parentOrderFragment()?.requestPage(serviceId, currentGender, true)
        }
        smartRefresh.setOnLoadMoreListener {
            parentOrderFragment()?.requestLoadMore(serviceId, currentGender)
        }

        val recyclerView = binding?.rvHosts ?: return
        val parentOrderFragmentForFade = parentOrderFragment()
        if (parentOrderFragmentForFade?.needsListTopFadingEdge() == true) {
            recyclerView.isVerticalFadingEdgeEnabled = true
            recyclerView.setFadingEdgeLength(dp(TOP_FADING_EDGE_LENGTH_DP))
        }
        val parentOrderFragmentForSpace = parentOrderFragment()
        if (parentOrderFragmentForSpace?.needsHomeBottomSpacing() == true) {
            recyclerView.updatePaddingRelative(
                bottom = dp(HOME_BOTTOM_SPACE_DP),
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = hostAdapter
        // With no item animator, diffs apply without animations.
        recyclerView.itemAnimator = null
        // Puts 12dp above every item, the first one included.
        recyclerView.addItemDecoration(VerticalSpaceDecoration(dp(12)))
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // Any scroll in either direction stops voice previews.
                    hostAdapter.stopVoicePreviews(rv, true)
                }
            },
        )
    }

    private fun collectPageState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Page state and refresh-header triggers are collected only while the view is at least
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    sharedViewModel.observePage(serviceId).collect { (_, state) ->
                        render(state)
                    }
                }
                launch {
                    sharedViewModel.refreshHeaderPendingServiceId.collect { pendingId ->
                        if (pendingId != serviceId) return@collect
                        sharedViewModel.markRefreshHeaderTriggered(serviceId)
                        binding?.root?.post {
                            // post 排队时若页面已销毁，跳过刷新尝试，避免 binding 为 null 的空操作。
                            if (!isAdded || isDetached || binding == null) return@post
                            binding?.root?.autoRefresh()
                        }
                    }
                }
            }
        }

        // 性别筛选在 RESUMED 期间收集
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each resume; the equality check below stops a repeated
            // emission of the same gender from requesting the page again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sharedViewModel.selectedGender
                    .collectLatest { gender ->
                        if (gender == currentGender) return@collectLatest
                        currentGender = gender
                        parentOrderFragment()?.requestPage(serviceId, gender, true)
                    }
            }
        }
    }

    private fun render(state: EntertainmentOrderPageUiState?) {
        val binding = binding ?: return
        // A null state is shown as a default UiState.
        val uiState = state ?: EntertainmentOrderPageUiState()
        if (uiState.status != EntertainmentOrderPageStatus.CONTENT) {
            stopVoicePreviews()
        }
        // For example, if renders 5 and 6 both submit lists, only the callbacks carrying version 6
        // act.
        val version = ++renderVersion
        val recyclerView = binding.rvHosts
        recyclerView.isVisible = uiState.status == EntertainmentOrderPageStatus.CONTENT

        when (uiState.status) {
            EntertainmentOrderPageStatus.LOADING -> binding.emptyView.showLoading()
            EntertainmentOrderPageStatus.EMPTY -> {
                binding.emptyView.showEmpty(
                    uiState.message ?: getString(RoomResources.string.xlvs_hy_empty_tip_home_tab)
                )
            }
            EntertainmentOrderPageStatus.ERROR -> {
                binding.emptyView.showError(uiState.message ?: getString(RoomResources.string.click_retry))
            }
            EntertainmentOrderPageStatus.CONTENT -> binding.emptyView.hideEmpty()
            else -> Unit
        }

        // For example, CONTENT with hasMore false and loadMoreFailed false is the end of the list;
        // a failed load-more is not, so the footer can retry.
        val endOfList = uiState.status == EntertainmentOrderPageStatus.CONTENT &&
            !uiState.hasMore &&
            !uiState.loadMoreFailed
        // Load-more is enabled only in CONTENT.
        binding.root.setEnableLoadMore(uiState.status == EntertainmentOrderPageStatus.CONTENT)
        if (!endOfList) {
            // 未到列表末尾时清除无更多状态。
            binding.root.resetNoMoreData()
        }

        // The callback runs once the adapter has committed this list.
        hostAdapter.submitList(uiState.items) {
            applyRenderResult(binding, version, uiState, endOfList)
        }
    }

    private fun applyRenderResult(
        binding: WfFragmentEntertainmentOrderListBinding,
        version: Int,
        actualState: EntertainmentOrderPageUiState,
        endOfList: Boolean,
    ) {
        // Skips results from an older binding or an older render.
        if (this.binding != binding || version != renderVersion) return
        // A LOADING state or an in-flight load-more keeps the flag for a later render.
        if (pendingScrollToTop &&
            actualState.status != EntertainmentOrderPageStatus.LOADING &&
            !actualState.loadingMore
        ) {
            pendingScrollToTop = false
            // The flag is cleared either way, but the list scrolls only for a successful CONTENT
            // or EMPTY result; ERROR or a failed load-more leaves the position as it is.
            if (!actualState.loadMoreFailed &&
                (actualState.status == EntertainmentOrderPageStatus.CONTENT ||
                    actualState.status == EntertainmentOrderPageStatus.EMPTY)
            ) {
                binding.rvHosts.stopScroll()
                (binding.rvHosts.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(0, 0)
                parentOrderFragment()?.expandHeaderAfterRefresh(serviceId)
            }
        }
        // 分页未满且列表不可滚动，直接请求下一页，避免小列表等用户滑动导致分页断圈。
        OneShotPreDrawListener.add(binding.root) {
            if (this.binding != binding || version != renderVersion) return@add
            val smartRefresh = binding.root
            // While still LOADING, the refresh header stays open.
            if (actualState.status != EntertainmentOrderPageStatus.LOADING) {
                smartRefresh.finishRefresh()
            }
            if (!actualState.loadingMore) {
                // With loadingMore set, the footer keeps spinning; otherwise it ends as
                // no-more-data, success or failure.
                if (endOfList) {
                    smartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefresh.finishLoadMore(!actualState.loadMoreFailed)
                }
            }
            if (actualState.status == EntertainmentOrderPageStatus.CONTENT &&
                actualState.hasMore &&
                !actualState.loadingMore &&
                !actualState.loadMoreFailed &&
                !binding.rvHosts.canScrollVertically(1)
            ) {
                parentOrderFragment()?.requestLoadMore(serviceId, currentGender)
            }
        }
    }

    private fun parentOrderFragment(): EntertainmentOrderFragment? = parentFragment as? EntertainmentOrderFragment

    /**
     * Converts dp to pixels and truncates; for example, 12dp at density 2.75 gives 33px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private class VerticalSpaceDecoration(
        private val spacing: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.top = spacing
        }
    }

    companion object {
        private const val ARG_SERVICE_ID = "service_id"
        private const val TOP_FADING_EDGE_LENGTH_DP = 30
        private const val HOME_BOTTOM_SPACE_DP = 80

        /**
         * Stores serviceId in the arguments, so it is restored with the fragment after recreation.
         */
        fun newInstance(serviceId: Long): Fragment {
            return EntertainmentOrderListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SERVICE_ID, serviceId)
                }
            }
        }
    }
}
