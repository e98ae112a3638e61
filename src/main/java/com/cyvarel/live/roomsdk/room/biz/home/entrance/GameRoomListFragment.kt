/*
 * Shows one paged list of game rooms inside a parent GameRoomFragment and loads the pages from
 * HomePageApi using a page token. The parent keeps one PageState per gameId. This fragment renders
 * that state and updates it, so the rooms, the scroll position and the paging survive when the
 * view is recreated. A load starts on resume when the parent reports this page as selected, or on
 * pull-to-refresh or load-more. Each request bumps requestVersion, and callbacks from an older
 * request or an older view are dropped; finishRequest then resets the loading flags and the
 * refresh widgets.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.home.api.HomePageApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.bean.home.GameRoomCardJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.WfFragmentGameRoomListBinding
import org.json.JSONObject
import rx.Subscription

class GameRoomListFragment : BaseFragment() {

    private var binding: WfFragmentGameRoomListBinding? = null
    private val api = HomePageApi()
    /**
     * Room clicks build exData only when kindId is positive, e.g. kindId 3 and position 5 give
     * {"tab":"3","location_id":5}; a roomId of zero or less opens nothing.
     */
    private val roomAdapter = GameRoomAdapter { roomId, position ->
        val kindId = arguments?.getInt(KEY_KIND_ID, 0) ?: 0
        var exData: JSONObject? = null
        if (kindId > 0) {
            exData = JSONObject()
            exData.put("tab", kindId.toString())
            exData.put("location_id", position.toLong())
        }
        if (roomId > 0) {
            SchemeUtilsProxy.getInstance().openRoom(context, roomId, "we_tab_list", exData, null)
        }
    }
    private var request: Subscription? = null
    /**
     * True from the start of a request until finishRequest runs or the request is cancelled; while
     * true, load-more and duplicate loads are refused.
     */
    private var loading = false

    // Bumped on every new request so that results of superseded requests are ignored
    private var requestVersion = 0L
    /**
     * Owned by the parent and shared with it; set in onViewCreated, and loadIfSelected swaps it
     * when the parent hands back a different instance.
     */
    private lateinit var pageState: PageState

    /**
     * Throws if this fragment is not hosted inside a GameRoomFragment.
     */
    private val host
        get() = requireParentFragment() as GameRoomFragment

    /**
     * Empty when no game id was passed; an empty id selects the home-tab empty message below.
     */
    private val gameId
        get() = arguments?.getString(KEY_GAME_ID).orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ui = WfFragmentGameRoomListBinding.inflate(inflater, container, false)
        binding = ui
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ui = binding ?: return
        // Must be assigned before renderPageState, which reads it.
        pageState = host.getPageState(gameId)

        ui.refreshLayout.setAdapter(roomAdapter)
        ui.refreshLayout.setFooterViewBottomPadding(getDp(80))
        ui.refreshLayout.recyclerView?.apply {
            clipToPadding = false
            setPaddingRelative(0, 0, 0, getDp(80))
        }
        ui.emptyMessage.setText(
            if (gameId.isEmpty()) {
                R.string.xlvs_hy_empty_tip_home_tab
            } else {
                R.string.wf_game_room_empty_message
            }
        )
        renderPageState(ui)
        ui.refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                // A pull-to-refresh also asks the parent to reload its categories, then reloads
                // this list from the first page.
                host.refreshCategories()
                loadRooms(reset = true)
            }

            override fun onLoadMore() {
                loadRooms(reset = false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        loadIfSelected()
    }

    internal fun loadIfSelected() {
        if (!isResumed || binding == null || !host.isSelectedPage(gameId)) return
        val savedState = host.getPageState(gameId)
        // Reference comparison: if the parent now holds a different state object, the in-flight
        // request is cancelled and the version is bumped so its result cannot write into the new
        // state.
        if (savedState !== pageState) {
            requestVersion++
            request?.unsubscribe()
            request = null
            loading = false
            pageState = savedState
            binding?.let(::renderPageState)
        }
        // Reloads only when no request is running and the state is either not yet loaded or
        // flagged for refresh; initialized=true with refreshRequired=false leaves the list as it
        // is.
        if (loading || pageState.initialized && !pageState.refreshRequired) return
        loadRooms(reset = true)
    }

    private fun renderPageState(ui: WfFragmentGameRoomListBinding) {
        roomAdapter.replace(pageState.rooms)
        val layoutManager = ui.refreshLayout.recyclerView?.layoutManager
        val scrollState = pageState.scrollState
        // Restores the scroll position saved in onDestroyView; with nothing saved, the list goes
        // back to the top.
        if (scrollState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(scrollState)
        } else {
            ui.refreshLayout.scrollToPosition(0)
        }
        ui.emptyState.isVisible = pageState.showEmpty
        ui.listLoading.isVisible = false
        updateLoadMore(ui)
    }

    private fun loadRooms(reset: Boolean) {
        val ui = binding ?: return
        // Each load-more rejection still calls finishLoadMore so the footer stops spinning.
        if (!reset && (!isResumed || !host.isSelectedPage(gameId) || loading)) {
            ui.refreshLayout.finishLoadMore()
            return
        }
        if (!reset && !pageState.hasMore) {
            ui.refreshLayout.finishLoadMore()
            return
        }
        if (!reset && pageState.nextToken.isEmpty()) {
            ui.refreshLayout.finishLoadMore()
            return
        }

        request?.unsubscribe()
        val version = ++requestVersion
        val token = if (reset) "" else pageState.nextToken
        loading = true
        if (reset) {
            // Stays true until finishRequest runs, so if the view is destroyed mid-reset, the next
            // loadIfSelected retries the reset.
            pageState.refreshRequired = true
        }
        // The full-page spinner appears only for an empty list; otherwise the pull header shows
        // the progress.
        if (reset && roomAdapter.itemCount == 0) {
            ui.emptyState.isVisible = false
            ui.listLoading.isVisible = true
        }
        // Load-more stays off during the request; updateLoadMore turns it back on from hasMore.
        ui.refreshLayout.setEnableLoadMore(false)
        request = api.getGameRoomList(gameId, token)
            .mainThread()
            .subscribe({ json ->
                if (version != requestVersion || binding !== ui) return@subscribe
                if (json == null) {
                    finishRequest(ui, success = false)
                    return@subscribe
                }
                val rooms = json.list.orEmpty()
                // A first-page load, or a server-sent page_reset on a token request, replaces the
                // list instead of appending.
                if (token.isEmpty() || json.page_reset) {
                    pageState.rooms.clear()
                    pageState.rooms.addAll(rooms)
                    pageState.scrollState = null
                    roomAdapter.replace(rooms)
                    ui.refreshLayout.scrollToPosition(0)
                } else {
                    pageState.rooms.addAll(rooms)
                    roomAdapter.append(rooms)
                }
                pageState.initialized = true
                pageState.nextToken = json.page_token.orEmpty()
                // Both are needed: more=1 with an empty page_token still gives hasMore=false.
                pageState.hasMore = json.more == 1 && pageState.nextToken.isNotEmpty()
                pageState.showEmpty = pageState.rooms.isEmpty()
                ui.emptyState.isVisible = pageState.showEmpty
                finishRequest(ui, success = true)
            }, { error ->
                if (version != requestVersion || binding !== ui) return@subscribe
                // Error code -2003 while the list is empty marks the page as loaded and empty
                // instead of leaving it blank.
                if (error is ClientErrorException && error.errorCode == -2003 && roomAdapter.itemCount == 0) {
                    pageState.initialized = true
                    pageState.showEmpty = true
                    ui.emptyState.isVisible = true
                }
                finishRequest(ui, success = false)
                // The toast is shown only while this fragment is resumed.
                if (isResumed) {
                    ToastUtil.showShort(error)
                }
            })
    }

    private fun finishRequest(ui: WfFragmentGameRoomListBinding, success: Boolean) {
        loading = false
        // Cleared on failure too, so a failed reset is not retried automatically by
        // loadIfSelected.
        pageState.refreshRequired = false
        ui.listLoading.isVisible = false
        ui.refreshLayout.refreshLayout?.apply {
            finishRefresh(success)
            finishLoadMore(success)
        }
        updateLoadMore(ui)
    }

    private fun updateLoadMore(ui: WfFragmentGameRoomListBinding) {
        // The no-more-data footer appears only after at least one successful load.
        ui.refreshLayout.refreshLayout?.setNoMoreData(pageState.initialized && !pageState.hasMore)
        ui.refreshLayout.setEnableLoadMore(pageState.hasMore)
    }

    override fun onDestroyView() {
        // Invalidates any pending callback, then saves the scroll position into the shared state
        // for the next view.
        requestVersion++
        request?.unsubscribe()
        request = null
        loading = false
        binding?.let { ui ->
            val recyclerView = ui.refreshLayout.recyclerView
            pageState.scrollState = recyclerView?.layoutManager?.onSaveInstanceState()
            ui.refreshLayout.setOnBHRefreshListener(null)
            ui.refreshLayout.setAdapter(null)
        }
        // The adapter outlives the view, so its items are cleared here.
        roomAdapter.replace(emptyList())
        binding = null
        super.onDestroyView()
    }

    /**
     * Per-game list state held by the parent; rooms mirrors the adapter contents, and nextToken is
     * empty until a page returns a token.
     */
    class PageState {
        val rooms = mutableListOf<GameRoomCardJson>()
        var scrollState: Parcelable? = null
        var nextToken = ""
        var hasMore = false
        var initialized = false
        var showEmpty = false
        var refreshRequired = false
    }

    companion object {
        private const val KEY_KIND_ID = "kind_id"
        private const val KEY_GAME_ID = "game_id"

        /**
         * kindId goes into exData for room opens; gameId selects which list is requested.
         */
        fun newInstance(kindId: Int, gameId: String) = GameRoomListFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_KIND_ID, kindId)
                putString(KEY_GAME_ID, gameId)
            }
        }
    }
}
