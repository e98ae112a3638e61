/*
 * Shows the search landing page: keyword tags read from MainSearchSp, plus a recommended list of
 * hot rooms and hot anchors fetched through SearchApi. After the view is created, history is
 * rendered first, then the RecyclerView is set up and both requests run. Each result rewrites only
 * its own section of the shared adapter's data list (subtitle plus up to three rows, matched by
 * view type), then the whole list is sorted by type and refreshed. Tapping a tag hands the keyword
 * to the hosting MainSearchActivity. onDestroyView drops the binding, adapter and layout manager,
 * so a later view rebuilds them.
 */
package com.cyvarel.live.app.biz.search.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.search.SearchRoomUserAdapter
import com.cyvarel.live.app.biz.search.main.util.MainSearchSp
import com.cyvarel.live.app.databinding.XlvsHyFragmentMainSearchHistoryPageBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.search.SearchApi
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomItemJson
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomJson
import com.cyvarel.live.roomsdk.bean.home.HomeMemberJson
import com.cyvarel.live.roomsdk.bean.home.HotAnchorJson
import com.cyvarel.live.roomsdk.bean.search.HomeSearchItemData
import kotlinx.coroutines.launch

class MainSearchHistoryFragment: BaseFragment() {
    private var binding: XlvsHyFragmentMainSearchHistoryPageBinding? = null
    private val searchApi by lazyFast { SearchApi() }
    private var layoutManager: LinearLayoutManager? = null
    /**
     * One adapter serves both sections; its data list is edited in place by the fetch callbacks,
     * which then notify it.
     */
    private var adapter: SearchRoomUserAdapter? = null


    companion object {
        /**
         * Only the 20 entries with the largest stored values are shown; older entries stay in
         * storage but get no tag.
         */
        private const val MAX_HISTORY_RENDER_COUNT = 20
    }

    init {
        context?.let { adapter = SearchRoomUserAdapter(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.xlvs_hy_fragment_main_search_history_page,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the clParent view found inside the inflated layout, not to the inflated root
        // itself.
        binding = XlvsHyFragmentMainSearchHistoryPageBinding.bind(view.findViewById(R.id.clParent))
        initView(view)
        tryRenderHistoryList()
        tryRenderRecommendList()
    }

    private fun initView(view: View) {
        binding?.run {
            tvDelete.setOnClickListener {
                // After clearing, re-rendering finds an empty map and hides the history area.
                MainSearchSp.clear()
                tryRenderHistoryList()
                ToastUtil.showShort(context?.getString(R.string.str_search_history_clear))
            }
        }
    }

    private fun tryRenderRecommendList() {
        initRecyclerView()
        fetchData()
    }

    private fun fetchData() {
        // Both requests run one after another in a single coroutine, so the anchors request starts
        // only after the rooms result is handled; with no scope, nothing is fetched. On error the
        // section's old rows are removed so stale data does not stay on screen.
        context.lifecycleCoroutineScope?.launch {
            searchApi.getSearchHotRooms().getResult()
                .onSuccess { addHotRoomsData(it) }
                .onError {
                    removeMainDataByType(HomeSearchItemData.VIEW_TYPE_ROOMS_SUB_TITLE)
                    removeMainDataByType(HomeSearchItemData.VIEW_TYPE_ROOMS)
                    adapter?.notifyDataSetChanged()
                }

            searchApi.getSearchHotAnchors().getResult()
                .onSuccess { addHotAnchorsData(it) }
                .onError {
                    removeMainDataByType(HomeSearchItemData.VIEW_TYPE_USERS_SUB_TITLE)
                    removeMainDataByType(HomeSearchItemData.VIEW_TYPE_USERS)
                    adapter?.notifyDataSetChanged()
                }
        }
    }

    private fun addHotRoomsData(it: HomeHotRoomJson?) {
        // Results can arrive after the fragment is detached; getString below needs an attached
        // fragment, so such results are dropped.
        if(isAdded.not()){return}
        removeMainDataByType(HomeSearchItemData.VIEW_TYPE_ROOMS_SUB_TITLE)
        removeMainDataByType(HomeSearchItemData.VIEW_TYPE_ROOMS)

        val roomsList = arrayListOf<HomeSearchItemData>()
        // Caps the section at three rows: 5 rooms give the first 3, 2 rooms give both, and a null
        // response gives an empty list.
        val rooms = if ((it?.rooms?.size ?: 0) > 3) {
            it?.rooms?.subList(0, 3)
        } else {
            it?.rooms
        }
        rooms?.forEach {
            roomsList.add(
                HomeSearchItemData(
                    HomeSearchItemData.VIEW_TYPE_ROOMS, it
                )
            )
        }
        // The subtitle is added only when at least one room exists, and only the final room row
        // gets isLastItemInList set.
        if (roomsList.isNotEmpty()) {
            removeMainDataByType(HomeSearchItemData.VIEW_TYPE_ROOMS_SUB_TITLE)
            adapter?.addData(
                HomeSearchItemData(
                HomeSearchItemData.VIEW_TYPE_ROOMS_SUB_TITLE, getString(R.string.str_room_part_title)
            )
            )

            (roomsList.lastOrNull()?.data as? HomeHotRoomItemJson)?.isLastItemInList = true
            // Rows are appended without notifying; sortMainData sorts and refreshes once for the
            // subtitle and the rows together.
            adapter?.data?.addAll(roomsList)
            sortMainData()
        } else {
            // With no rooms, the earlier removals still need a refresh so the old rows vanish from
            // the list.
            removeMainDataByType(HomeSearchItemData.VIEW_TYPE_ROOMS_SUB_TITLE)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same flow as addHotRoomsData, using the user view types, HomeMemberJson rows and the anchors
     * subtitle.
     */
    private fun addHotAnchorsData(it: HotAnchorJson?) {
        if(isAdded.not()){return}
        removeMainDataByType(HomeSearchItemData.VIEW_TYPE_USERS_SUB_TITLE)
        removeMainDataByType(HomeSearchItemData.VIEW_TYPE_USERS)

        val anchorsList = arrayListOf<HomeSearchItemData>()
        val anchors = if ((it?.anchors?.size ?: 0) > 3) {
            it?.anchors?.subList(0, 3)
        } else {
            it?.anchors
        }
        anchors?.forEach {
            anchorsList.add(
                HomeSearchItemData(
                    HomeSearchItemData.VIEW_TYPE_USERS, it
                )
            )
        }
        if (anchorsList.isNotEmpty()) {
            removeMainDataByType(HomeSearchItemData.VIEW_TYPE_USERS_SUB_TITLE)
            adapter?.addData(
                HomeSearchItemData(
                HomeSearchItemData.VIEW_TYPE_USERS_SUB_TITLE, getString(R.string.str_search_anchors)
            ))

            (anchorsList.lastOrNull()?.data as? HomeMemberJson)?.isLastItemInList = true
            adapter?.data?.addAll(anchorsList)
            sortMainData()
        } else {
            removeMainDataByType(HomeSearchItemData.VIEW_TYPE_USERS_SUB_TITLE)
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Removes through the iterator so deleting while walking the list does not throw
     * ConcurrentModificationException; does nothing while the adapter is null.
     */
    private fun removeMainDataByType(type: Int) {
        adapter?.data?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val itItem = iterator.next()
                if (itItem.type == type) {
                    iterator.remove()
                }
            }
        }
    }

    private fun sortMainData() {
        adapter?.data?.let {
            // sortBy is stable, so rows of the same type keep their server order; the section
            // order follows the numeric values of the view type constants.
            if (it.size > 1) it.sortBy { realData -> realData.type }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun showRecommendArea() {
        binding?.rvRecommend?.visibility = View.VISIBLE
    }

    private fun hideRecommendArea() {
        binding?.rvRecommend?.visibility = View.GONE
    }
    private fun showHistoryArea() {
        binding?.clHistoryArea?.visibility = View.VISIBLE
    }

    private fun hideHistoryArea() {
        binding?.clHistoryArea?.visibility = View.GONE
    }

    private fun initRecyclerView(){
        // No context exists while the fragment is constructed, so the adapter is created here
        if (adapter == null) {
            // If context is still null the adapter stays null, the RecyclerView gets no adapter,
            // and every fetch callback becomes a no-op.
            adapter = context?.let { SearchRoomUserAdapter(it) }
        }
        binding?.rvRecommend?.adapter = adapter
        // The layout manager is set only when created; after onDestroyView nulls it, the next view
        // gets a fresh one.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
            binding?.rvRecommend?.layoutManager = layoutManager
        }
    }

    private fun tryRenderHistoryList() {
        // Without a context no tags can be inflated, so the area is hidden instead.
        val ctx = context ?: kotlin.run { hideHistoryArea();return }
        val map = MainSearchSp.getHistoryMap()
        if (map == null || map.size == 0) {
            hideHistoryArea()
            return
        } else {
            renderHistoryList(ctx, map)
        }
    }

    private fun renderHistoryList(ctx: Context, historyMap: HashMap<String, Long>) {
        // Clears the tags from any earlier render so re-rendering after a delete or a revisit does
        // not duplicate them.
        binding?.rvSelectTagList?.removeAllViews()
        showHistoryArea()
        // Example: {" " to 5, "cat" to 10, "dog" to 30} becomes dog then cat; blank keys are
        // dropped and larger values come first.
        val list = historyMap.entries
            .filter { it.key.trim().isNotEmpty() }
            .sortedByDescending { it.value }
            .take(MAX_HISTORY_RENDER_COUNT)
        list.forEach { entry ->
            val rootView =
                LayoutInflater.from(ctx)
                    .inflate(R.layout.xlvs_hy_item_search_history_tag_list, null)

            val tvHistoryTag = rootView?.findViewById<TextView>(R.id.ivAvatar)
            tvHistoryTag?.apply {
                val itemKey = entry.key
                text = itemKey
                resetTagMargin(this)
                setOnClickListener {
                    // Taps that come too soon after the previous one are ignored.
                    if (FastClickUtils.isNotFastClick().not()) {
                        return@setOnClickListener
                    }

                    // Only a MainSearchActivity host updates the keyword, saves it to history and
                    // opens the result page with it under "keywords"; the event is reported either
                    // way.
                    val activity = ctx as? MainSearchActivity
                    val bundle = Bundle().apply {
                        putString("keywords", itemKey)
                    }
                    activity?.updateSearchKeywords(itemKey)
                    activity?.saveHistoryRecordToSp(itemKey)
                    activity?.gotoSearchResultPage(bundle)
                    ctx.reportEvent("search", "history")
                }
                // The tag is added only when its TextView is found, because this call sits inside
                // the apply block.
                binding?.rvSelectTagList?.addView(rootView)
            }
        }
    }

    /**
     * Requires the tag's layout params to be MarginLayoutParams, or the cast fails; the margins
     * are changed in place before the view is added to the tag container.
     */
    private fun resetTagMargin(tvHistoryTag: TextView) {
        val marginLayoutParams =
            (tvHistoryTag.layoutParams) as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = 4.dp
        marginLayoutParams.bottomMargin = 4.dp
        marginLayoutParams.marginEnd = 8.dp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the views and nulls every view-bound reference, so callbacks that arrive late
        // find a null binding and adapter and do nothing.
        binding?.clHistoryArea?.removeAllViews()
        binding?.rvRecommend?.removeAllViews()
        adapter = null
        layoutManager = null
        binding = null
    }

}
