/*
 * Shows one tab of room background covers in a pull-to-refresh list, fetched page by page from the
 * live room API for the current room and a given kind. newInstance stores the kind in the
 * arguments. onViewCreated reads it back, builds the adapter, wires refresh, load-more and the
 * empty view's retry to getData, then loads the first page. getData keeps the paging offset
 * between calls and, on refresh, gives the host ThemeActivity's selectId the first cover when none
 * is chosen yet. A page-view event is reported when the tab becomes visible, either at creation or
 * through setUserVisibleHint.
 */
package com.cyvarel.live.roomsdk.room.biz.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.ThemeActivity
import com.cyvarel.live.roomsdk.room.biz.room.adapter.ThemeAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.android.synthetic.main.xlvs_hy_fragment_live_theme.*

class ThemeFragment : BaseFragment() {
    // 0 ：普通主题；1：豪华主题
    var kind: Int = 0

    var adapter: ThemeAdapter? = null
    // Paging cursor from the last response. It is sent on load-more; refresh passes null instead,
    // to start again from the first page.
    var offset: String? = null

    companion object {
        /**
         * The kind travels in the arguments bundle and is read back in onViewCreated, so the kind
         * property stays 0 until then.
         */
        fun newInstance(kind: Int): ThemeFragment {
            val fragment = ThemeFragment()
            val bundle = Bundle()
            bundle.putInt("kind", kind)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R_2.layout.xlvs_hy_fragment_live_theme,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to kind 0.
        kind = arguments?.getInt("kind",0)?:0
        adapter = ThemeAdapter(requireActivity(), kind)
        refreshlayout.setAdapter(adapter)

        refreshlayout?.apply {
            setEnableRefresh(true)
            setOnBHRefreshListener(object : OnBHRefreshListener{
                override fun onRefresh(){
                    getData(true)
                }

                override fun onLoadMore() {
                    getData(false)
                }
            })
        }

        getEmptyView()?.setOnRefreshClick {
            getData(true)
        }

        getData(true)

        //第一次打开直接是可见的这时候不会setUserVisibleHint，所以在这边做一次统计
        if (userVisibleHint && context != null){
            val params = hashMapOf<String, String>()
            // Kinds 0 to 5 each map to a tab value; for example, kind 2 sends tab=noble. Any other
            // kind reports the event with empty params.
            when(kind){
                0 -> {
                    params["tab"] = "basic"
                }
                1 -> {
                    params["tab"] = "special"
                }
                2 -> {
                    params["tab"] = "noble"
                }
                3 -> {
                    params["tab"] = "intimacy"
                }
                4 -> {
                    params["tab"] = "play_card"
                }
                5 -> {
                    params["tab"] = "family"
                }
            }
            requireContext().reportEvent("live_show", "room_themepage", params)
        }
    }

    fun getData(isRefresh: Boolean) {
        // The loading state is shown only while the list has nothing to show, so refreshing a
        // filled list keeps its items visible.
        if (adapter == null || adapter?.data.isNullOrEmpty()){
            getEmptyView()?.showLoading()
        }
        mainThread(
                ApiServiceUtil.gLiveRoomApi.liveBgCoverList(RoomData.getRoomIdV3(), if (isRefresh) null else offset, kind))
                .compose(bindUntilEvent())
                .progressSubscribe({
                                       offset = it?.offset
                                       if (isRefresh){
                                           adapter?.data = it!!.list
                                           // The host must be a ThemeActivity, or the cast throws.
                                           // An existing selection is kept, so only a refresh with
                                           // no selection and a non-empty list picks the first
                                           // cover.
                                           if ((activity as ThemeActivity).selectId == null && adapter?.data?.isNotEmpty() == true){
                                               (activity as ThemeActivity).selectId = adapter!!.data[0]?.bg_cover_id
                                           }
                                       }else{
                                           adapter?.addData(it!!.list)
                                       }
                                       showEmpty()
                                       // more == 0 marks the last page and stops further
                                       // load-more; any other value leaves paging open.
                                       if (it != null && it.more==0){
                                           refreshlayout.finishLoadMoreWithNoMoreData()
                                       }else{
                                           refreshlayout.finishLoadMore()
                                       }
                                   }) { showError() }
    }


    fun showEmpty() {
        refreshlayout.finishRefresh()
        if (adapter != null && !adapter?.data.isNullOrEmpty()) {
            getEmptyView()?.hideEmpty()
        } else {
            getEmptyView()?.showEmpty()
        }
    }

    fun showError() {
        refreshlayout.finishRefresh()
        refreshlayout.finishLoadMoreWithError()
        // When items are already shown, a failed request keeps them and hides the empty view
        // rather than showing the error state.
        if (adapter != null && !adapter?.data.isNullOrEmpty()) {
            getEmptyView()?.hideEmpty()
        } else {
            getEmptyView()?.showError()
        }
    }

    override fun isNeedLec(): View? {
        return refreshlayout
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            // Redraws the items each time the tab becomes visible.
            adapter?.notifyDataSetChanged()
        }
        // isResumed skips calls that arrive before the fragment is resumed. The initial visible
        // showing is reported from onViewCreated instead.
        if (isVisibleToUser && isResumed && context != null){
            val params = hashMapOf<String, String>()
            when(kind){
                0 -> {
                    params["tab"] = "basic"
                }
                1 -> {
                    params["tab"] = "special"
                }
                2 -> {
                    params["tab"] = "noble"
                }
                3 -> {
                    params["tab"] = "intimacy"
                }
                4 -> {
                    params["tab"] = "play_card"
                }
                5 -> {
                    params["tab"] = "family"
                }
            }
            requireContext().reportEvent("live_show", "room_themepage", params)
        }
    }
}
