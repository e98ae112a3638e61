/*
 * Shows a two-column grid of heart-match entries that listRepository loads one page at a time,
 * with pull-to-refresh and load-more. initView sets up the views, the adapter and the listeners,
 * then starts the first request. Every load goes through requestPage, which uses isLoading to
 * allow one request at a time and currentPage to choose the next page. Each result goes to
 * renderPageResult or the error branch, which update the pull indicators, load-more and the empty
 * view. Taps on a card open the member's home page, and the say-hi button opens a chat.
 */
package com.cyvarel.live.app.biz.post.heartmatch.list

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HeartMatchListActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this may only be touched from one thread; its
     * only caller, requestPage, runs from UI callbacks.
     */
    private val listRepository: HeartMatchListMockRepository by lazy(LazyThreadSafetyMode.NONE) {
        HeartMatchListMockRepository()
    }

    private var titleView: CommonTitleView? = null
    private var refreshLayout: BaseSmartRefreshLoadLayout? = null
    private var adapter: HeartMatchListAdapter? = null
    private var pageSubscription: Subscription? = null
    /**
     * Number of the last page that returned items; 0 means none, so the next load-more asks for
     * page 1.
     */
    private var currentPage = 0
    /**
     * Set when a request starts and cleared by either callback; while it is set, new requests are
     * turned away.
     */
    private var isLoading = false

    override fun getLayoutResId(): Int {
        return R.layout.app_activity_heart_match_list
    }

    override fun isNeedLec(): View? {
        return findViewById(R.id.refresh_layout)
    }

    override fun initView() {
        titleView = findViewById(R.id.top_title_view)
        refreshLayout = findViewById(R.id.refresh_layout)
        titleView?.setTitleMsg(getString(R.string.app_heart_match_your_heart_match_list))

        setupList()
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                requestPage(isRefresh = true)
            }

            override fun onLoadMore() {
                requestPage(isRefresh = false)
            }
        })
        // The retry button on the empty view reloads page 1 and shows the loading state, because
        // the list is empty at that point.
        getEmptyView()?.setOnRefreshClick {
            requestPage(isRefresh = true, showLoading = true)
        }

        requestPage(isRefresh = true, showLoading = true)
    }

    private fun setupList() {
        // Keeps a repeat call from replacing the adapter and losing the items already loaded.
        if (adapter != null) return
        val recyclerView = refreshLayout?.recyclerView ?: return
        adapter = HeartMatchListAdapter(
            onItemClick = { item ->
                if (item.memberId > 0L) {
                    UserHomePageActivity.open(this, item.memberId, FROM_WHERE_HEART_MATCH_LIST)
                }
            },
            onSayHiClick = { item ->
                openSayHiChat(item)
            }
        )
        recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        recyclerView.adapter = adapter
        // With clipToPadding off, items can draw into the 12dp side padding while scrolling
        // instead of being cut at it.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(LIST_HORIZONTAL_PADDING, 0, LIST_HORIZONTAL_PADDING, 0)
        recyclerView.setHasFixedSize(true)
        // Adding a second decoration would double every gap, so one is added only when none is
        // present.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                HeartMatchGridSpacingDecoration(
                    spanCount = SPAN_COUNT,
                    columnSpacingPx = COLUMN_SPACING,
                    rowSpacingPx = ROW_SPACING,
                    firstRowTopSpacingPx = FIRST_ROW_TOP_SPACING,
                    lastRowBottomSpacingPx = LAST_ROW_BOTTOM_SPACING
                )
            )
        }
    }

    private fun requestPage(isRefresh: Boolean, showLoading: Boolean = false) {
        // A request is already running; only stop the pull indicators.
        if (isLoading) {
            // The turned-away request must still stop its own pull indicator, or the spinner would
            // keep turning.
            finishLoadingIndicators(isRefresh)
            return
        }

        // A refresh always asks for page 1; a load-more after currentPage 3 asks for page 4.
        val requestPage = if (isRefresh) 1 else currentPage + 1
        if (isRefresh) {
            // Clears any no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            refreshLayout?.refreshLayout?.resetNoMoreData()
            refreshLayout?.clearNoMoreDataDrawableLeft()
        }
        // The full-screen loading view appears only when nothing is shown yet; otherwise the pull
        // indicator is enough.
        if (showLoading && ((adapter?.itemCount ?: 0) == 0)) {
            getEmptyView()?.showLoading()
        }

        isLoading = true
        // Drops any leftover subscription so that an older result cannot arrive after this one.
        pageSubscription?.unsubscribe()
        pageSubscription = listRepository.loadPage(
            page = requestPage,
            pageSize = PAGE_SIZE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GeneralSafeV1Observer(
                    theNext = { page ->
                        pageSubscription = null
                        isLoading = false
                        if (isRefresh) {
                            // A refresh replaces the whole list; an empty first page sets
                            // currentPage to 0, so the next load-more asks for page 1 again.
                            adapter?.submitList(page.items)
                            currentPage = if (page.items.isNotEmpty()) page.page else 0
                        } else if (page.items.isNotEmpty()) {
                            adapter?.appendList(page.items)
                            currentPage = page.page
                        }
                        renderPageResult(isRefresh = isRefresh, hasMore = page.hasMore)
                    },
                    theError = {
                        pageSubscription = null
                        isLoading = false
                        finishLoadingIndicators(isRefresh = isRefresh)
                        if ((adapter?.itemCount ?: 0) > 0) {
                            refreshLayout?.setEnableLoadMore(true)
                        } else {
                            getEmptyView()?.showEmpty(
                                getString(R.string.app_entertainment_no_content_yet),
                                R.drawable.app_kourion_empty_list
                            )
                        }
                    }
                )
            )
    }

    private fun renderPageResult(isRefresh: Boolean, hasMore: Boolean) {
        finishLoadingIndicators(isRefresh = isRefresh)
        val hasItems = (adapter?.itemCount ?: 0) > 0
        // Load-more is turned off while the list is empty, so pulling up on the empty view does
        // nothing.
        refreshLayout?.setEnableLoadMore(hasItems)
        if (hasItems) {
            getEmptyView()?.hideEmpty()
            // When the server reports no further pages, the footer switches to its no-more-data
            // state until the next refresh resets it.
            if (!hasMore) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
                refreshLayout?.showNoMoreDataDrawableLeft()
            }
        } else {
            getEmptyView()?.showEmpty(
                getString(R.string.app_entertainment_no_content_yet),
                R.drawable.app_kourion_empty_list
            )
        }
    }

    private fun finishLoadingIndicators(isRefresh: Boolean) {
        if (isRefresh) {
            refreshLayout?.finishRefresh()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }

    private fun openSayHiChat(item: HeartMatchListItem) {
        val memberId = item.memberId
        if (memberId <= 0L) return
        // The say-hi chat is never opened for the user's own card.
        if (AccountManager.getInstance().isSelf(memberId)) return
        ChatProxy.open(this, memberId, "match_card")
    }

    override fun onDestroy() {
        // Stops a pending result from reaching the views after the activity is destroyed.
        pageSubscription?.unsubscribe()
        pageSubscription = null
        super.onDestroy()
    }

    /**
     * Adds a gap between columns, a gap between rows, and larger top and bottom gaps on the first
     * and last rows of the grid.
     */
    private class HeartMatchGridSpacingDecoration(
        private val spanCount: Int,
        private val columnSpacingPx: Int,
        private val rowSpacingPx: Int,
        private val firstRowTopSpacingPx: Int,
        private val lastRowBottomSpacingPx: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The rect is reset first so that any side not set below has no gap.
            outRect.set(0, 0, 0, 0)
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
            val itemCount = parent.adapter?.itemCount ?: 0
            if (itemCount <= 0) return
            // Example with 2 columns and 5 items: position 4 is column 0, row 2, and lastRow is
            // (5-1)/2 = 2, so it gets the column gap and the 28dp bottom gap; position 3 is column
            // 1, row 1, so it gets no side gap and the 12dp row gap.
            val column = position % spanCount
            val row = position / spanCount
            val lastRow = (itemCount - 1) / spanCount
            // In RTL, column 0 sits on the right, so the gap toward the next column goes on the
            // left side instead.
            val isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL

            // Column gap goes on the side facing the next column.
            if (column < spanCount - 1) {
                if (isRtl) {
                    outRect.left = columnSpacingPx
                } else {
                    outRect.right = columnSpacingPx
                }
            }
            if (row == 0) {
                outRect.top = firstRowTopSpacingPx
            }
            outRect.bottom = if (row == lastRow) {
                lastRowBottomSpacingPx
            } else {
                rowSpacingPx
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 2
        private const val PAGE_SIZE = 20
        private const val FROM_WHERE_HEART_MATCH_LIST = "heart_match_list"
        /**
         * getDp converts these sizes once, when the companion object is first loaded.
         */
        private val LIST_HORIZONTAL_PADDING = getDp(12)
        private val COLUMN_SPACING = getDp(8)
        private val ROW_SPACING = getDp(12)
        private val FIRST_ROW_TOP_SPACING = getDp(12)
        private val LAST_ROW_BOTTOM_SPACING = getDp(28)

        /**
         * Starts the activity from any Context; no extras are passed.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, HeartMatchListActivity::class.java))
        }
    }
}
