/*
 * Shows a paged list of mic applications in a live room and lets each one be agreed or refused.
 * The type argument picks the backend calls: a null or empty type uses the plain apply-list and
 * update calls, and any other type uses the guard calls with the type passed along.
 * Pull-to-refresh, load-more and the empty view's retry all go through getList, which launches a
 * request in the lifecycle scope. On success the page counter advances, a count event is posted on
 * EventBus, and getListFinish replaces or appends the adapter data. After an agree or refuse
 * succeeds, the list reloads from page 1 and the room detail is refreshed.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.apply

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.ApplyList
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter.MicApplyListAdapter
import com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter.OnApplyItemAction
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.roomsdk.room.biz.room.event.MicApplyListCount
import com.cyvarel.live.roomsdk.room.databinding.XlvsFragmentMicOrderBinding

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class MicApplyListFragment : BaseFragment() {
    private var binding: XlvsFragmentMicOrderBinding? = null
    private var adapter: MicApplyListAdapter? = null
    var type: String? = null
    /**
     * Next page that load-more asks for. It starts at 1 and is set to the requested page plus one
     * after each successful reply, so a refresh resets it to 2.
     */
    var mPage = 1

    companion object {
        fun newInstance(type: String? = null): MicApplyListFragment {
            return MicApplyListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }

        /**
         * Page size sent with every list request. The stop check in getList also uses it to
         * estimate how many items should be loaded.
         */
        const val PAGE_NUM = 15
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = XlvsFragmentMicOrderBinding.inflate(inflater, container, false)
        // Type is read here, before onViewCreated runs, so initView and the adapter already see
        // it.
        type = arguments?.getString("type")
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use of binding is a safe call, so a reply that arrives after the view is
        // gone touches no views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // If there is no context the adapter stays null, and the data calls on it do nothing.
        adapter =
            context?.let {
                MicApplyListAdapter(it, type = type,
                    itemAction = object : OnApplyItemAction {
                        override fun agree(pos: Int?, data: ApplyList?) {
                            updateMicApply(pos, data, "agree")
                        }

                        override fun refuse(pos: Int?, data: ApplyList?) {
                            updateMicApply(pos, data, "cancel_agree")
                        }
                    })
            }
        binding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList()
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
        }
        // Only a null or empty type, or "gold", loads at once. Other types wait for
        // updateListBySelectTab, a pull-to-refresh or the empty view's retry.
        if (TextUtils.isEmpty(type) || type == "gold") {
            getList()
        }
        emptyView?.setOnRefreshClick {
            getList()
        }
        binding?.refreshLayout?.setAdapter(adapter)
    }

    private fun getList(isRefresh: Boolean = true) {
        if (!isRefresh) {
            // Stop paging once the loaded items fall short of the pages requested
            val size = adapter?.data?.size
            // For example, after two pages mPage is 3, so (3 - 1) * 15 = 30. With 28 items, 30 >
            // 28, so paging stops. With exactly 30 items, page 3 is still requested.
            if (size != null && (mPage - 1) * PAGE_NUM > size) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                return
            }
        }
        if (!type.isNullOrEmpty()) {
            requestByType(isRefresh)
        } else {
            requestByNormal(isRefresh)
        }
    }

    private fun requestByType(isRefresh: Boolean) {
        // When no lifecycle scope is available, no request is made and the refresh indicators are
        // left as they are.
        // Refresh restarts at page 1; a successful reply then leaves mPage at 2.
        val page = if (isRefresh) 1 else mPage
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveRoomApi
                .guardApplyList(
                    RoomData.roomIdV3,
                    page, PAGE_NUM,
                    RoomData.hostMemberJson?.id,
                    type
                )
                .getResult()
                .onSuccess {
                    // The counter is derived from the requested page rather than incremented, so a
                    // refresh that succeeds between load-mores cannot skip or repeat a page.
                    mPage = page + 1
                    // This path posts the reply's mic_apply object as is, while the plain path
                    // wraps its count in MicApplyListCount.
                    EventBus.getDefault().post(it.mic_apply)
                    getListFinish(isRefresh, it.list)
                }
                .onError {
                    showError()
                }
        }
    }

    private fun requestByNormal(isRefresh: Boolean) {
        val page = if (isRefresh) 1 else mPage
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveRoomApi.liveApplyMicList(RoomData.roomIdV3, page, PAGE_NUM)
                .getResult()
                .onSuccess {
                    mPage = page + 1
                    // Listeners get the total application count from the reply, not the size of
                    // this page.
                    EventBus.getDefault().post(MicApplyListCount(it.mic_apply_cnt))
                    getListFinish(isRefresh, it.list)
                }
                .onError {
                    showError()
                }
        }
    }

    fun getListFinish(isRefresh: Boolean, list: List<ApplyList>?) {
        if (isRefresh) {
            // The list scrolls to the top before its data is replaced, so the view does not stay
            // at an old offset in the new list.
            binding?.refreshLayout?.moveToPosition(0)
            adapter?.setData(list)
        } else {
            adapter?.addData(list)
        }
        // finishLoadMore runs for refreshes as well. The refresh indicator is closed in showEmpty.
        binding?.refreshLayout?.finishLoadMore()
        showEmpty()
    }

    private fun updateMicApply(pos: Int?, data: ApplyList?, action: String) {
        // A null or empty type uses the plain update endpoint; any other value is passed to the
        // guard endpoint along with the type.
        if (type.isNullOrEmpty()) {
            // Without an item there is no mid or pos to send, so the tap is dropped without a
            // request.
            if (data == null) {
                return
            }
            getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gLiveRoomApi.liveUpdateMicApply(
                    RoomData.roomIdV3,
                    data.pos,
                    action,
                    data.mid
                )
                    .getResult()
                    .onSuccess {
                        // A full reload from page 1 replaces the list instead of removing the row
                        // locally, and refreshDetail updates the room state.
                        getList()
                        RoomInit.roomHeartManager?.refreshDetail()
                    }
                    .onError {
                        // On failure the error is shown as a toast, and the list and paging are
                        // left unchanged.
                        ToastUtil.showShort(it)
                    }
            }

        } else {
            if (data == null) {
                return
            }
            getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gLiveRoomApi.guardUpdateMicApply(
                    RoomData.roomIdV3,
                    data.pos,
                    action,
                    data.mid,
                    type
                )
                    .getResult()
                    .onSuccess {
                        getList()
                        RoomInit.roomHeartManager?.refreshDetail()
                    }
                    .onError {
                        ToastUtil.showShort(it)
                    }
            }
        }
    }

    /**
     * Tab selection always forces a refresh from page 1, including for types that skipped the
     * first load.
     */
    fun updateListBySelectTab() {
        getList()
    }

    fun showError() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMoreWithError()
        // A failed page keeps the items already loaded on screen. The error view is shown only
        // when nothing is loaded.
        if (adapter?.data?.isNotEmpty() == true) {
            emptyView?.hideEmpty()
        } else {
            emptyView?.showError()
        }
    }

    fun showEmpty() {
        binding?.refreshLayout?.finishRefresh()
        if (adapter?.data?.isNotEmpty() == true) {
            emptyView?.hideEmpty()
        } else {
            // With no items after a successful reply, the no-data text and image are shown.
            emptyView?.showEmpty(
                getString(R.string.xlvs_hy_no_more_data),
                R.drawable.xlvs_hy_ic_empty_no_data
            )
        }

    }

    /**
     * Gives the base class the refresh layout as its view, or null once the view is destroyed.
     */
    override fun isNeedLec(): View? {
        return binding?.refreshLayout
    }
}
