/*
 * Shows a room's auction guest list in a bottom sheet and lets a non-manager apply or cancel from
 * the bottom button. A refresh on the refresh layout, a retry from the error view, or a
 * GuestListUpdatedEvent calls fetchList, which requests the list for RoomData.roomIdV3 in a
 * lifecycle coroutine. On success parseRespData flattens the response into typed rows and sets up
 * the bottom button, then handleDataList fills the adapter or shows the empty state; on failure
 * showError runs. The EventBus subscription lasts from window attach to detach, and every list
 * method needs initView to have run first, because that is where the adapter is created.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.auction.GuestsListRespJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.json.obtainString
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Activity is kept for opening the seller settings and for reading the no_guest string.
 */
class AuctionGuestSheet(val activity: Activity) : BaseBottomSheet(activity) {
    /**
     * Assigned only in setupRecyclerView; handleDataList, showEmpty and showError read it, so
     * calling them before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AuctionGuestListAdapter
    override fun getLayoutResId(): Int? {
        return RoomResources.layout.wf_auction_guests_list
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        setupRecyclerView()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        findViewById<ImageView>(RoomResources.id.ivClose).setOnClickListener { dismiss() }
    }

    private fun setupRecyclerView() {
        adapter = AuctionGuestListAdapter(context)
        val refreshLayout = findViewById<BaseSmartRefreshLayout>(RoomResources.id.rlGuestsList)
        refreshLayout.setAdapter(adapter)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        // autoRefresh is called before the refresh listener is attached, so whether this first
        // refresh reaches fetchList depends on when the layout fires its callback.
        refreshLayout.autoRefresh()
        refreshLayout.setOnBHRefreshListener(createRefreshListener())
    }

    private fun createRefreshListener(): OnBHRefreshListener {
        return object : OnBHRefreshListener {
            override fun onRefresh() {
                fetchList()
            }

            /**
             * Load more is switched off above, so this callback is left empty.
             */
            override fun onLoadMore() {}
        }
    }

    private fun fetchList() {
        // If no lifecycle scope is available, no request is made and the refresh indicator is not
        // finished here.
        getLifecycleCoroutineScope()?.launch {
            val observable =
                ApiServiceUtil.gLiveRoomApi.roomAuctionGuestList(
                    RoomData.roomIdV3
                )
            observable?.getResult()?.onSuccess {
                // A new list is built on every success, so each refresh replaces the adapter
                // contents instead of appending to them.
                val dataList = ArrayList<AuctionGuestListView>()
                parseRespData(it, dataList)
                handleDataList(dataList)
            }?.onError {
                showError()
            }
        }
    }

    internal fun handleDataList(dataList: ArrayList<AuctionGuestListView>) {
        // The adapter is cleared before showEmpty, whose check then sees no data and shows the
        // no_guest message; a non-empty result finishes the refresh and marks no more data.
        if (dataList.isEmpty()) {
            adapter.clear()
            showEmpty()
        } else {
            adapter.setData(dataList)
            emptyView?.hideEmpty()
            val refreshLayout = findViewById<BaseSmartRefreshLayout>(RoomResources.id.rlGuestsList)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * View types: 4 = awaiting-approval header, 5/6 = awaiting item (manager/self),
     * 1 = approved header, 2/3 = approved item (manager/self).
     */
    internal fun parseRespData(
        respData: GuestsListRespJson?,
        dataList: ArrayList<AuctionGuestListView>
    ) {
        // Rows are appended as the waiting header and items, then the approved header and items;
        // for example a manager with 2 waiting and 1 approved gets types [4, 5, 5, 1, 2]. Setting
        // item.index changes the response objects themselves.
        val waitingList = respData?.wait_list
        if (!waitingList.isNullOrEmpty()) {
            if (AuctionHelper.isAuctionManager()) {
                waitingList.forEachIndexed { index, item ->
                    item.index = index
                    AuctionGuestListView(
                        5,
                        item
                    ).apply {
                        dataList.add(this)
                    }
                }
            } else {
                // A non-manager sees only their own waiting entries, and index counts within that
                // filtered list, so an own entry at position 3 of wait_list gets index 0.
                waitingList.filter {
                    it.member?.id == AccountManager.getInstance().currentUserId
                }.let {
                    it.forEachIndexed { index, item ->
                        item.index = index
                        AuctionGuestListView(
                            6,
                            item
                        ).apply {
                            dataList.add(this)
                        }
                    }
                }
            }

            // dataList is still empty before the waiting block, so a size above zero means waiting
            // rows were added; a non-manager absent from wait_list gets no waiting header.
            if (dataList.size > 0) {
                dataList.add(
                    0,
                    AuctionGuestListView(
                        type = 4,
                        content = getToLocalString(RoomResources.string.awaiting_approval)
                    )
                )
            }
        }

        val passList = respData?.pass_list
        if (!passList.isNullOrEmpty()) {
            // The approved header is added whenever pass_list is non-empty, and unlike waiting
            // entries, non-managers see every approved entry as type 3.
            dataList.add(
                AuctionGuestListView(
                    type = 1,
                    content = getToLocalString(RoomResources.string.waiting_guest)
                )
            )
            if (AuctionHelper.isAuctionManager()) {
                passList.forEachIndexed { index, item ->
                    item.index = index
                    AuctionGuestListView(
                        2,
                        item
                    ).apply {
                        dataList.add(this)
                    }
                }
            } else {
                passList.forEachIndexed { index, item ->
                    item.index = index
                    AuctionGuestListView(
                        3,
                        item
                    ).apply {
                        dataList.add(this)
                    }
                }
            }
        }

        // The bottom apply container is hidden for managers and shown for everyone else, so its
        // state is reset on each parse.
        if (AuctionHelper.isAuctionManager()) {
            letGone(findViewById<FrameLayout>(RoomResources.id.flBottomApplyContainer))
        } else {
            // Being in either list switches the button to cancel (op 2), otherwise to apply (op
            // 1); each parse replaces the previous click listener.
            val passMine = respData?.pass_list?.filter {
                it.member?.id == AccountManager.getInstance().currentUserId
            }
            val waitMine = respData?.wait_list?.filter {
                it.member?.id == AccountManager.getInstance().currentUserId
            }
            if (!passMine.isNullOrEmpty() || !waitMine.isNullOrEmpty()) {
                letVisible(findViewById<FrameLayout>(RoomResources.id.flBottomApplyContainer))
                findViewById<FilletTextView>(RoomResources.id.tvApplyForAuction).text =
                    getToLocalString(RoomResources.string.cancel_apply)
                findViewById<FilletTextView>(RoomResources.id.tvApplyForAuction).setBackgroundResource(
                    RoomResources.drawable.wf_auction_bg_reject
                )
                findViewById<FilletTextView>(RoomResources.id.tvApplyForAuction).setOnClickListener {
                    switchApplyAuction(
                        AuctionHelper.getAuctionId(),
                        2
                    )
                }
            } else {
                letVisible(findViewById<FrameLayout>(RoomResources.id.flBottomApplyContainer))
                findViewById<FilletTextView>(RoomResources.id.tvApplyForAuction).text =
                    getToLocalString(RoomResources.string.apply_auction)
                findViewById<FilletTextView>(RoomResources.id.tvApplyForAuction).setBackgroundResource(
                    RoomResources.drawable.wf_auction_bg_pass
                )
                findViewById<FilletTextView>(RoomResources.id.tvApplyForAuction).setOnClickListener {
                    switchApplyAuction(
                        AuctionHelper.getAuctionId(),
                        1
                    )
                    // The apply path dismisses right after opening seller settings, while the
                    // cancel path dismisses only after the request succeeds.
                    dismiss()
                }
            }
        }
    }

    private fun showEmpty() {
        // Finishes the pull indicator and shows the no_guest message only when the adapter holds
        // no rows.
        findViewById<BaseSmartRefreshLayout?>(RoomResources.id.rlGuestsList)?.finishRefresh()
        val data = adapter.data
        if (data.isNullOrEmpty()) {
            emptyView?.showEmpty(activity.getString(RoomResources.string.no_guest))
        } else {
            emptyView?.hideEmpty()
        }
    }

    /**
     * Rows already shown stay visible after a failed refresh; only an empty adapter gets the error
     * view.
     */
    internal fun showError() {
        findViewById<BaseSmartRefreshLayout?>(RoomResources.id.rlGuestsList)?.finishRefresh()
        findViewById<BaseSmartRefreshLayout?>(RoomResources.id.rlGuestsList)?.finishLoadmoreWithError()
        val data = adapter.data
        if (data.isNullOrEmpty()) {
            emptyView?.showError()
            // Retry hides the error view and calls autoRefresh, which reaches fetchList through
            // the refresh listener.
            emptyView?.setOnRefreshClick {
                emptyView?.hideEmpty()
                findViewById<BaseSmartRefreshLayout>(RoomResources.id.rlGuestsList).autoRefresh()
            }
        } else {
            emptyView?.hideEmpty()
        }
    }

    override fun isNeedLec(): View {
        // Returns the guest list's refresh layout to the base sheet.
        return findViewById<BaseSmartRefreshLayout>(RoomResources.id.rlGuestsList)
    }

    /** op 1 opens the seller settings, op 2 cancels the current application. */
    private fun switchApplyAuction(auctionId: Long?, op: Int) {
        // Op values other than 1 and 2 do nothing.
        when (op) {
            1 -> {
                AuctionHelper.openAuctionSellerSetting(activity)
            }

            2 -> {
                getLifecycleCoroutineScope()?.launch {
                    // The cancel request passes op 2 through unchanged, and auctionId may be null.
                    val observable =
                        ApiServiceUtil.gLiveRoomApi.roomAuctionApply(
                            auctionId,
                            op,
                            RoomData.roomIdV3,
                            null
                        )
                    observable?.getResult()?.onSuccess {
                        // A non-empty "tip" from the server is shown in place of the local
                        // cancel_success text.
                        val tipText = it?.obtainString("tip")
                        if (tipText.isNullOrEmpty()) {
                            ToastUtil.showShort(RoomResources.string.cancel_success)
                        } else {
                            ToastUtil.showShort(tipText)
                        }
                        dismiss()
                    }?.onError {
                        // The toast shows whatever onError passes in.
                        ToastUtil.showShort(it)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws if the same subscriber registers twice, so a repeated attach returns
        // early.
        if (EventBus.getDefault().isRegistered(this)) {
            return
        }
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters only when registered, so a detach without an earlier attach does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery starts each refetch on the main thread, and every event refetches the whole
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuestListUpdatedEvent(event: GuestListUpdatedEvent) {
        fetchList()
    }
}
