/*
 * Runs a keyword search when the view is created and shows the matching rooms and users in one
 * list. When the search comes back empty, it shows an empty-state text and fills a second list
 * with up to three hot rooms and up to three hot anchors. The keyword and the origin tag come from
 * the fragment arguments and are passed to both adapters. initView must run before searchById,
 * because the search callbacks write into the adapters that initView builds. Rows carry a type (1
 * and 3 are titles, 2 and 4 are entries), and the recommendation list is sorted by that type after
 * each insert.
 */
package com.cyvarel.live.app.biz.search.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.search.SearchRoomUserAdapter
import com.cyvarel.live.app.databinding.XlvsHyFragmentMainSearchResultPageBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.search.SearchApi
import com.cyvarel.live.base.biz.widget.RecommendRoomHeaderLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomItemJson
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomJson
import com.cyvarel.live.roomsdk.bean.home.HomeMemberJson
import com.cyvarel.live.roomsdk.bean.home.HotAnchorJson
import com.cyvarel.live.roomsdk.bean.other.HomeSearchResultJson
import com.cyvarel.live.roomsdk.bean.search.HomeSearchItemData
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class MainSearchResultFragment : BaseFragment() {

    /**
     * Created on first use, with no locking between threads.
     */
    private val mSearchApi by lazy(LazyThreadSafetyMode.NONE) {
        SearchApi()
    }

    /**
     * Holds the trimmed keyword of the current search and is empty until the arguments are read.
     */
    private var searchId = ""
    private var searchFrom: String? = null

    /**
     * Feeds rvSearchResult, while mRecommendAdapter feeds rvRecommend; initView sets both and
     * onDestroyView clears both.
     */
    var adapter: SearchRoomUserAdapter? = null
    var mRecommendAdapter: SearchRoomUserAdapter? = null
    /**
     * Created once by initRecyclerView and reused on later calls, so rvRecommend keeps one
     * manager.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var recommendRoomHeaderLayout: RecommendRoomHeaderLayout? = null
    private var binding: XlvsHyFragmentMainSearchResultPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = XlvsHyFragmentMainSearchResultPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives an empty string, which searchById turns into a toast and
        // the empty-state view.
        searchId = arguments?.getString("keywords") ?: ""
        searchFrom = arguments?.getString("extra_search_from")
        initView()
        // Runs on every view creation, so a recreated view sends the search again.
        searchById(searchId)
    }

    override fun isNeedLec(): View? {
        return binding?.rvSearchResult
    }

    private fun initView() {
        // Without a context nothing is built: the adapters stay null and the later ?. calls do
        // nothing.
        val c = context ?: return
        adapter = SearchRoomUserAdapter(c)
        mRecommendAdapter = SearchRoomUserAdapter(c)
        adapter?.searchFrom = searchFrom
        mRecommendAdapter?.searchFrom = searchFrom
        binding?.rvSearchResult?.setAdapter(adapter)
        // The result list is one fixed page, with no pull-to-refresh and no load-more.
        binding?.rvSearchResult?.setEnableRefresh(false)
        binding?.rvSearchResult?.setEnableLoadMore(false)

        c.reportEvent("show", "search_page")

        // Built here; after each successful search it is removed from the result adapter.
        recommendRoomHeaderLayout = RecommendRoomHeaderLayout("search_page_rec", c) //推荐头部
        recommendRoomHeaderLayout?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun searchById(keywords: String) {
        // For example, "   " trims to an empty string, so a toast and the empty-state view appear
        // and no request is sent.
        if (keywords.trim().isEmpty()) {
            ToastUtil.showShort(context?.getString(R.string.vst_hy_httpdns_http2_error_invalid_parameter))
            showNoDataView()
            return
        }
        searchId = keywords.trim()
        // If no lifecycle scope is available, the search does not run.
        context?.getLifecycleCoroutineScope()?.launch {
            mSearchApi.mainSearch(searchId).getResult()
                .onSuccess {
                    val data = convertData(it)
                    adapter?.data = data
                    // With rows, the empty text and recommendations are hidden and the results are
                    // shown; with no rows, the empty text is shown and recommendations are loaded.
                    if (data.isNotEmpty()) {
                        hideRecommendView()
                    } else {
                        showNoDataView()
                        tryRenderRecommendList()
                    }
                    adapter?.removeHeaderView(recommendRoomHeaderLayout)//移除搜索前的推荐房间头布局
                }
                .onError {
                    // After hideRecommendView and then showNoDataView, the empty text and result
                    // list are visible and rvRecommend is hidden.
                    ToastUtil.showShort(it)
                    hideRecommendView()
                    showNoDataView()
                }
        }
    }

    private fun hideRecommendView() {
        binding?.tvEmptyData?.isVisible = false
        binding?.rvRecommend?.isVisible = false
        binding?.rvSearchResult?.isVisible = true
    }

    // Item types: 1 room title, 2 room, 3 user title, 4 user
    private fun convertData(result: HomeSearchResultJson): MutableList<HomeSearchItemData> {
        // For example, 2 rooms and 0 users give [title 1, room, room]. A title is added only when
        // its group has entries, and rooms always come before users.
        val data = mutableListOf<HomeSearchItemData>()

        if ((result.rooms?.size ?: 0) > 0) {
            data.add(HomeSearchItemData(1, getString(R.string.vst_hy_chat_view_live)))
        }

        result.rooms?.forEach {
            data.add(HomeSearchItemData(2, it))
        }

        if ((result.users?.size ?: 0) > 0) {
            data.add(HomeSearchItemData(3, R.string.vst_hy_search_stream_user_title.toLocalString))
        }

        result.users?.forEach {
            data.add(HomeSearchItemData(4, it))
        }

        return data
    }

    private fun showNoDataView() {
        // Leaves rvSearchResult's visibility as it was last set.
        binding?.tvEmptyData?.isVisible = true
        binding?.rvRecommend?.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is rebuilt in the next onCreateView, so adapters and child views are dropped
        // here; with binding null, later binding?. calls from pending callbacks do nothing.
        adapter?.clearReferences()
        adapter = null
        mRecommendAdapter?.clearReferences()
        mRecommendAdapter = null
        emptyView?.removeAllViews()
        emptyView = null
        binding?.rvRecommend?.apply {
            adapter = null
            removeAllViews()
        }
        binding?.rvSearchResult?.apply {
            setOnBHRefreshListener(null)
            recyclerView?.adapter = null
            recyclerView?.apply {
                adapter = null
                removeAllViews()
            }
            removeAllViews()
        }
        layoutManager = null
        recommendRoomHeaderLayout = null
        binding = null
    }

    override fun onDestroy() {
        // Nulls the same fields again; this has no effect if onDestroyView already ran.
        super.onDestroy()
        adapter = null
        mRecommendAdapter = null
        layoutManager = null
        recommendRoomHeaderLayout = null
        binding = null
    }

    private fun tryRenderRecommendList() {
        // The adapter is attached before the fetch, so the arriving rows go straight into
        // rvRecommend.
        initRecyclerView()
        fetchData()
    }

    private fun initRecyclerView() {
        binding?.rvRecommend?.adapter = mRecommendAdapter

        if(layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
            binding?.rvRecommend?.layoutManager = layoutManager
        }
    }

    private fun fetchData() {
        // Both requests run in sequence in one coroutine: anchors are requested only after the
        // rooms call ends, and each failure clears only its own two row types.
        context.getLifecycleCoroutineScope()?.launch {
            //推荐热门房间
            mSearchApi.getSearchHotRooms().getResult()
                .onSuccess {
                    binding?.rvRecommend?.isVisible = true
                    addHotRoomsData(it)
                }
                .onError {
                    removeMainDataByType(1)
                    removeMainDataByType(2)
                    mRecommendAdapter?.notifyDataSetChanged()
                }

            //推荐热门主播
            mSearchApi.getSearchHotAnchors().getResult()
                .onSuccess {
                    binding?.rvRecommend?.isVisible = true
                    addHotAnchorsData(it)
                }
                .onError {
                    removeMainDataByType(3)
                    removeMainDataByType(4)
                    mRecommendAdapter?.notifyDataSetChanged()
                }
        }
    }

    private fun addHotRoomsData(hotRooms: HomeHotRoomJson?) {
        // Fragment.getString needs an attached fragment, so a late response after detach is
        // dropped.
        if (!isAdded) {
            return
        }
        // Old room title and room rows are removed first, so a repeated call does not duplicate
        // them.
        removeMainDataByType(1)
        removeMainDataByType(2)
        val mainSearchItemDataList = mutableListOf<HomeSearchItemData>()

        val roomsSize = hotRooms?.rooms?.size ?: 0

        // Keeps at most three rooms: 5 rooms give the first 3 and 2 rooms give both. subList is a
        // view over the response list, not a copy.
        val hotRoomsSorted = if (roomsSize > 3) {
            hotRooms?.rooms?.subList(0,3)
        } else {
            hotRooms?.rooms
        }
        hotRoomsSorted?.forEach {
            mainSearchItemDataList.add(HomeSearchItemData(2, it))
        }

        if (mainSearchItemDataList.isNotEmpty()) {
            removeMainDataByType(1)
            // addData appends the title after any existing rows; sortMainData later moves it
            // before its group.
            mRecommendAdapter?.addData(HomeSearchItemData(1, getString(R.string.vst_hy_preference_auto_convert)))
            (mainSearchItemDataList.lastOrNull()?.data as? HomeHotRoomItemJson)?.isLastItemInList = true
            // Added to the backing list directly; sortMainData then sorts and refreshes. For
            // example, [3,4,4,1,2,2] becomes [1,2,2,3,4,4]. sortBy is stable, so rows of one type
            // keep their order.
            mRecommendAdapter?.data?.addAll(mainSearchItemDataList)
            sortMainData()
        } else {
            removeMainDataByType(1)
            mRecommendAdapter?.notifyDataSetChanged()
        }
    }

    private fun addHotAnchorsData(hotAnchors: HotAnchorJson?) {
        if (!isAdded) {
            return
        }
        removeMainDataByType(3)
        removeMainDataByType(4)
        val mainSearchItemDataList = mutableListOf<HomeSearchItemData>()

        val anchorsSize = hotAnchors?.anchors?.size ?: 0

        // Same cap of three as for rooms.
        val hotAnchorsSorted = if (anchorsSize > 3) {
            hotAnchors?.anchors?.subList(0,3)
        } else {
            hotAnchors?.anchors
        }

        hotAnchorsSorted?.forEach {
            mainSearchItemDataList.add(HomeSearchItemData(4, it))
        }

        if (mainSearchItemDataList.isNotEmpty()) {
            removeMainDataByType(3)
            // Type 3 sorts after types 1 and 2, so the anchor group always follows the room group.
            mRecommendAdapter?.addData(HomeSearchItemData(3, getString(2131955391)))
            (mainSearchItemDataList.lastOrNull()?.data as? HomeMemberJson)?.isLastItemInList = true
            mRecommendAdapter?.data?.addAll(mainSearchItemDataList)
            sortMainData()
        } else {
            removeMainDataByType(3)
            mRecommendAdapter?.notifyDataSetChanged()
        }
    }

    private fun removeMainDataByType(type: Int) {
        // Removing through the iterator avoids ConcurrentModificationException during the loop. A
        // null adapter or list returns early, and nothing is redrawn here, so callers must notify.
        val iterator = mRecommendAdapter?.data?.iterator() ?: return
        while (iterator.hasNext()) {
            if (iterator.next().type == type) {
                iterator.remove()
            }
        }
    }

    private fun sortMainData() {
        // Sorts only when there are two or more rows, but always triggers a redraw.
        if (mRecommendAdapter?.data?.size ?: 0 > 1) mRecommendAdapter?.data?.sortBy { it.type }
        mRecommendAdapter?.notifyDataSetChanged()
    }
}
