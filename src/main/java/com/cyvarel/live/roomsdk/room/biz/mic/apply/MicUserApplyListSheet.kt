/*
 * Shows, in a bottom sheet, the users who have asked to go on mic in the current room, loaded 15
 * per page, with a button that either sends or withdraws the viewer's own request. The init block
 * wires pull-to-refresh and load-more to getList, loads the first page, then sets the button's
 * text, colour and action from the room detail flag. getList calls the apply-list API in the
 * lifecycle coroutine scope and either replaces or appends the adapter data. It then advances
 * mPage. showEmpty and showError close the refresh layout's loading states and choose the empty or
 * error view based on whether the adapter already holds items.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.apply

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.MicApplyManager
import com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter.MicApplyListAdapter
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

import kotlinx.coroutines.launch

class MicUserApplyListSheet(val activity: Activity, pos: Int = -1, source: String? = null,
                            fromMid: Long? = null, successCallBack: (()->Unit)? = null) :
        BaseBottomSheet(activity) {

    private var adapter: MicApplyListAdapter? = null
    /**
     * Next page to request when loading more; it only changes after a successful load, so a failed
     * load-more retries the same page.
     */
    private var mPage = 1


    init {
        adapter = context?.let { MicApplyListAdapter(it, false) }
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.apply {
            setEnableRefresh(true)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList()
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
        }
        getList()
        // Retrying from the empty or error view always reloads from page 1.
        getEmptyView()?.setOnRefreshClick {
            getList()
        }
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.setAdapter(adapter)

        // Read once when the sheet is built, so the button keeps this label and action while the
        // sheet stays open, even after refreshDetail updates the room data.
        val isCancel = RoomData.getRoomDetailJson()?.room_info?.is_apply_mic_by_self == true
        if (isCancel) {
            findViewById<FilletTextView>(R.id.tv_apply)!!.text = context.getString(R.string.xlvs_cancel_apply_mic)
            findViewById<FilletTextView>(R.id.tv_apply)!!.filletViewModel.setFillColor(context.resources.getColor(R.color.xlvs_background_2))
        } else {
            findViewById<FilletTextView>(R.id.tv_apply)!!.text = context.getString(R.string.xlvs_apply_up_mic)
            findViewById<FilletTextView>(R.id.tv_apply)!!.filletViewModel.setFillColor(context.resources.getColor(R.color.xlvs_main_normal))
        }
        findViewById<FilletTextView>(R.id.tv_apply)?.setOnClickListener {
            if (isCancel) {
                // Cancelling sends -1 as the position, ignoring the pos passed to the sheet.
                RoomHeartManager.getInstance().applyUpMic(-1, "cancel") {
                    RoomHeartManager.getInstance().refreshDetail()
                }
            } else {
                // pos, source, fromMid and successCallBack from the constructor are used only
                // here, after the apply request succeeds.
                RoomHeartManager.getInstance().applyUpMic(pos, "apply") {
                    MicApplyManager.apply(pos, source, fromMid, successCallBack)
                    RoomHeartManager.getInstance().refreshDetail()
                }
            }
            // Runs right after the request is sent, so the sheet closes before either callback
            // fires.
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? = R.layout.xlvs_sheet_user_apply_list

    private fun getList(isRefresh: Boolean = true) {
        val page = if (isRefresh) 1 else mPage
        // Example: after pages 1 and 2 have loaded, mPage is 3 and (3-1)*15 = 30. With 28 items
        // loaded, 30 > 28, so no request is made. With exactly 30 items, page 3 is still
        // requested.
        adapter?.getData()?.also {
            // Fewer items than the pages requested so far means the last page was already reached
            if (!isRefresh && ((mPage - 1) * 15) > it.size) {
                findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
                return
            }
        }

        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveRoomApi.liveApplyMicList(RoomData.getRoomIdV3(), page, 15)
                    .getResult()
                    .onSuccess {
                        // Hidden first, then shown with the queue count only when
                        // user_mic_apply_num is positive, so a zero count clears an older value.
                        findViewById<TextView>(R.id.tv_count)!!.visibility = View.GONE
                        if (it.user_mic_apply_num > 0) {
                            findViewById<TextView>(R.id.tv_count)!!.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_count)!!.text = context.getString(R.string.xlvs_hint_mic_aooly_rank, it.user_mic_apply_num)
                        }
                        // Example: a refresh loads page 1 and sets mPage to 2, so the next
                        // load-more asks for page 2.
                        mPage = page + 1
                        if (isRefresh) {
                            // Scrolls to the top before the refreshed list replaces the old one.
                            findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.moveToPosition(0)
                            adapter?.setData(it.list)
                        } else {
                            adapter?.addData(it.list)
                        }
                        findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.finishLoadMore()
                        // showEmpty also ends the pull-to-refresh animation and shows the empty
                        // view only if the adapter has no items.
                        showEmpty()
                    }
                    .onError {
                        showError()
                    }
        }
    }

    /**
     * When loading fails but earlier items are still in the adapter, they stay visible. The error
     * view appears only when the list is empty.
     */
    fun showError() {
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.finishRefresh()
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.finishLoadMoreWithError()
        if (adapter?.getData()?.isNotEmpty() == true) {
            getEmptyView()?.hideEmpty()
            return
        }
        getEmptyView()?.showError()
    }

    /**
     * Used after every successful load; the no-data hint appears only when the adapter holds
     * nothing.
     */
    fun showEmpty() {
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)?.finishRefresh()
        if (adapter?.getData()?.isNotEmpty() == true) {
            getEmptyView()?.hideEmpty()
            return
        }
        getEmptyView()?.showEmpty(context.getString(R.string.xlvs_hint_up_mic_by_user), R.drawable.xlvs_hy_ic_empty_no_data)
    }

    override fun isNeedLec(): View? {
        return findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
    }
}
